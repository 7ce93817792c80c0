/*
 * Supplies the IAlroroImageUploadValidateLogic binding for Dagger. get() takes an
 * ImageUploadValidateLogic from implProvider, passes it through the static provide method and
 * returns it typed as the interface. The module is used only to invoke its provide method, and the
 * object handed back is always the implementation obtained from the provider.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.uploadvalidation.IAlroroImageUploadValidateLogic;
import com.alroro.android.photoworld.domain.uploadvalidation.ImageUploadValidateLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesImageUploadValidateLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IAlroroImageUploadValidateLogic> {

    private final LogicModule module;
    private final Provider<ImageUploadValidateLogic> implProvider;

    public LogicModule_ProvidesImageUploadValidateLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<ImageUploadValidateLogic> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static LogicModule_ProvidesImageUploadValidateLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<ImageUploadValidateLogic> implProvider) {
        return new LogicModule_ProvidesImageUploadValidateLogic$Pixum_6_7_1_564_productionReleaseFactory(module, implProvider);
    }

    /**
     * The module's provide method is called, but its return value is ignored. The result is impl
     * itself, and a null impl makes checkNotNull throw a NullPointerException with this message.
     */
    public static IAlroroImageUploadValidateLogic provideImageUploadValidateLogic(LogicModule instance, ImageUploadValidateLogic impl) {
        instance.provideImageUploadValidateLogic(impl);
        return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call asks implProvider for an instance, so the scope of that provider decides whether
     * the result is shared or new.
     */
    @Override public IAlroroImageUploadValidateLogic get() {
        return provideImageUploadValidateLogic(module, implProvider.get());
    }
}
