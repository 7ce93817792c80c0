/*
 * Resolves ISplashScreenPresenter to the SplashScreenPresenter supplied by its provider. Work
 * happens only in get(), which routes the presenter through the static
 * provideSplashScreenPresenter. That method shows the presenter to the module and rejects a null
 * value before returning it.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.splash.ISplashScreenPresenter;
import com.alroro.android.photoworld.presentation.ui.splash.SplashScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesISplashScreenPresenter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ISplashScreenPresenter> {
    private final ActivityModule module;
    /**
     * Asked once per get(), so repeated calls may or may not yield the same presenter depending on
     * its binding.
     */
    private final Provider<SplashScreenPresenter> provider;

    public ActivityModule_ProvidesISplashScreenPresenter$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<SplashScreenPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityModule_ProvidesISplashScreenPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<SplashScreenPresenter> provider) {
        return new ActivityModule_ProvidesISplashScreenPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static ISplashScreenPresenter provideSplashScreenPresenter(ActivityModule instance, SplashScreenPresenter presenter) {
        instance.provideSplashScreenPresenter(presenter);
        // The cast returns the provider's object, not anything produced by the module call.
        return (ISplashScreenPresenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ISplashScreenPresenter get() {
        return provideSplashScreenPresenter(this.module, this.provider.get());
    }
}
