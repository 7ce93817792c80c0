/*
 * Exposes a MainInteractor from a provider as IMainInteractor: the interactor is fetched, given to
 * ActivityModule.provideMainInteractor, checked for null and returned as the same object.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.main.IMainInteractor;
import com.alroro.android.photoworld.main.MainInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIMainInteractor$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IMainInteractor> {
    /**
     * Assigned only in the constructor even though it is not final; used on each get.
     */
    private ActivityModule module;
    private Provider<MainInteractor> provider;

    public ActivityModule_ProvidesIMainInteractor$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<MainInteractor> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityModule_ProvidesIMainInteractor$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<MainInteractor> provider) {
        // Static factory method mirroring the constructor, with no argument checks.
        return new ActivityModule_ProvidesIMainInteractor$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    @Override // javax.inject.Provider
    public IMainInteractor get() {
        return provideMainInteractor(this.module, this.provider.get());
    }

    public static IMainInteractor provideMainInteractor(ActivityModule instance, MainInteractor delegate) {
        // Runs before the null check, so the module receives whatever the provider produced, null
        // included.
        instance.provideMainInteractor(delegate);
        // Rejects a null interactor with NullPointerException; a non-null one is returned
        // unchanged.
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
