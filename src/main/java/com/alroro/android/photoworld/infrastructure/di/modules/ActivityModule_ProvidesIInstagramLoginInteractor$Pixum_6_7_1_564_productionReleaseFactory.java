/*
 * Provides IInstagramLoginInteractor by taking an InstagramLoginInteractor from an injected
 * provider and passing it through ActivityModule.provideInstagramLoginInteractor. After a non-null
 * check, the same interactor object is returned as the interface type.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.main.picker.IInstagramLoginInteractor;
import com.alroro.android.photoworld.main.picker.InstagramLoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIInstagramLoginInteractor$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IInstagramLoginInteractor> {
    private final ActivityModule module;
    /**
     * Concrete interactor source, consulted once per get.
     */
    private final Provider<InstagramLoginInteractor> provider;

    public ActivityModule_ProvidesIInstagramLoginInteractor$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<InstagramLoginInteractor> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public IInstagramLoginInteractor get() {
        // Pulls one interactor from the provider and forwards it, together with the stored module,
        // to the static method.
        return provideInstagramLoginInteractor(this.module, this.provider.get());
    }

    public static ActivityModule_ProvidesIInstagramLoginInteractor$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<InstagramLoginInteractor> provider) {
        // Equivalent to calling the constructor directly; it stores both references as given.
        return new ActivityModule_ProvidesIInstagramLoginInteractor$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static IInstagramLoginInteractor provideInstagramLoginInteractor(ActivityModule instance, InstagramLoginInteractor delegate) {
        instance.provideInstagramLoginInteractor(delegate);
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
