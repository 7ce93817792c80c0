/*
 * Maps IMainPresenter to a MainPresenter drawn from a provider, passing it through the module's
 * provideMainPresenter and a null check on each get().
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.main.IMainPresenter;
import com.alroro.android.photoworld.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesPresenterMain$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IMainPresenter> {
    private final ActivityModule module;
    private final Provider<MainPresenter> provider;

    public ActivityModule_ProvidesPresenterMain$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<MainPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityModule_ProvidesPresenterMain$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<MainPresenter> provider) {
        return new ActivityModule_ProvidesPresenterMain$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Worked case: given presenter p, the module receives p, checkNotNull(p) returns p, and p is
     * returned as IMainPresenter; given null, the check throws NullPointerException.
     */
    public static IMainPresenter provideMainPresenter(ActivityModule instance, MainPresenter presenter) {
        instance.provideMainPresenter(presenter);
        return (IMainPresenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IMainPresenter get() {
        // There is no caching, so two get() calls make two provider requests.
        return provideMainPresenter(this.module, this.provider.get());
    }
}
