/*
 * Provides ICountriesPresenter by taking a CountriesPresenter from its provider and returning it
 * under the interface type. get() is the only path that reads the provider. The static method can
 * also be called directly with an already-built presenter.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.settings.countries.CountriesPresenter;
import com.alroro.android.photoworld.presentation.ui.settings.countries.ICountriesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesCountriesPresenter$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<ICountriesPresenter> {
    private final ActivityModule module;

    /**
     * Every get() call asks this provider for a presenter; no copy is kept here.
     */
    private final Provider<CountriesPresenter> presenterProvider;

    public ActivityModule_ProvidesCountriesPresenter$Pixum_6_7_1_564_productionReleaseFactory(
            ActivityModule module, Provider<CountriesPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ActivityModule_ProvidesCountriesPresenter$Pixum_6_7_1_564_productionReleaseFactory create(
            ActivityModule module, Provider<CountriesPresenter> presenterProvider) {
        return new ActivityModule_ProvidesCountriesPresenter$Pixum_6_7_1_564_productionReleaseFactory(
                module,
                presenterProvider);
    }

    /**
     * The module method receives the presenter first. Then the same presenter is returned after
     * checkNotNull, so a null presenter raises NullPointerException instead of being injected. A
     * null module throws at the module call before the check is reached.
     */
    public static ICountriesPresenter provideCountriesPresenter(
            ActivityModule module, CountriesPresenter presenter) {
        module.provideCountriesPresenter(presenter);
        return Preconditions.checkNotNull(
                presenter,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ICountriesPresenter get() {
        return provideCountriesPresenter(module, presenterProvider.get());
    }
}
