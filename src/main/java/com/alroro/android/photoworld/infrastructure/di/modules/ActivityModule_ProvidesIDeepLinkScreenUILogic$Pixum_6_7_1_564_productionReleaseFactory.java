/*
 * Supplies an IDeepLinkScreenUILogic by pulling a DeepLinkScreenUILogic from an injected provider,
 * passing it to the ActivityModule binding method and returning that same object once it is
 * confirmed non-null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.link.DeepLinkScreenUILogic;
import com.alroro.android.photoworld.presentation.link.IDeepLinkScreenUILogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIDeepLinkScreenUILogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IDeepLinkScreenUILogic> {
    private final ActivityModule module;
    /**
     * Source of the concrete logic object, asked once per get call, so whether instances are
     * reused depends on how this provider is scoped.
     */
    private final Provider<DeepLinkScreenUILogic> provider;

    public ActivityModule_ProvidesIDeepLinkScreenUILogic$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<DeepLinkScreenUILogic> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public IDeepLinkScreenUILogic get() {
        // Goes through the static method, the same entry point that other code can use without an
        // instance of this factory.
        return provideDeepLinkScreenUILogic(this.module, this.provider.get());
    }

    public static ActivityModule_ProvidesIDeepLinkScreenUILogic$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<DeepLinkScreenUILogic> provider) {
        return new ActivityModule_ProvidesIDeepLinkScreenUILogic$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Calls the module method first and only then checks for null, so a null delegate reaches
     * ActivityModule before any exception is thrown; the caller gets back the delegate itself,
     * typed as its interface.
     */
    public static IDeepLinkScreenUILogic provideDeepLinkScreenUILogic(ActivityModule instance, DeepLinkScreenUILogic delegate) {
        instance.provideDeepLinkScreenUILogic(delegate);
        // Throws NullPointerException with this message when the delegate is null.
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
