/*
 * Supplies the IStoreCountryConfigLogic binding for Dagger. get() pulls a StoreCountryConfigLogic
 * from implProvider and returns it under the interface type after passing it through the module's
 * provide method.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigLogic;
import com.alroro.android.photoworld.domain.logic.StoreCountryConfigLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesStoreCountryConfigLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IStoreCountryConfigLogic> {

    private final LogicModule module;
    private final Provider<StoreCountryConfigLogic> implProvider;

    public LogicModule_ProvidesStoreCountryConfigLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<StoreCountryConfigLogic> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static LogicModule_ProvidesStoreCountryConfigLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<StoreCountryConfigLogic> implProvider) {
        return new LogicModule_ProvidesStoreCountryConfigLogic$Pixum_6_7_1_564_productionReleaseFactory(module, implProvider);
    }

    /**
     * The module method runs, but its return value is discarded. The returned object is impl after
     * a null check, so a null from the provider throws a NullPointerException with this message.
     */
    public static IStoreCountryConfigLogic provideStoreCountryConfigLogic(LogicModule instance, StoreCountryConfigLogic impl) {
        instance.provideStoreCountryConfigLogic(impl);
        return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * A new instance is requested from implProvider on each call. Any sharing comes from that
     * provider's scope, not from this factory.
     */
    @Override public IStoreCountryConfigLogic get() {
        return provideStoreCountryConfigLogic(module, implProvider.get());
    }
}
