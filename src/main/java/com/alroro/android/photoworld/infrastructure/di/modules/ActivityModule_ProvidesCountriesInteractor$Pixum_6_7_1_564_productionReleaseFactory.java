/*
 * Binds the ICountriesInteractor interface to a concrete CountriesInteractor. get() obtains the
 * concrete instance from the injected provider and passes it, with the module, to the static
 * provide method. That method returns the same instance typed as the interface.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.ICountriesInteractor;
import com.alroro.android.photoworld.domain.logic.CountriesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesCountriesInteractor$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<ICountriesInteractor> {
    private final ActivityModule module;

    /**
     * This is the source of the concrete interactor, and its lifetime decides whether callers
     * share one object, since this class keeps none.
     */
    private final Provider<CountriesInteractor> interactorProvider;

    public ActivityModule_ProvidesCountriesInteractor$Pixum_6_7_1_564_productionReleaseFactory(
            ActivityModule module, Provider<CountriesInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static ActivityModule_ProvidesCountriesInteractor$Pixum_6_7_1_564_productionReleaseFactory create(
            ActivityModule module, Provider<CountriesInteractor> interactorProvider) {
        return new ActivityModule_ProvidesCountriesInteractor$Pixum_6_7_1_564_productionReleaseFactory(
                module,
                interactorProvider);
    }

    /**
     * Invokes the module method with the interactor, then returns that same interactor. The return
     * type-checks only because CountriesInteractor implements ICountriesInteractor. A null input
     * ends in a NullPointerException carrying the message shown.
     */
    public static ICountriesInteractor provideCountriesInteractor(
            ActivityModule module, CountriesInteractor interactor) {
        module.provideCountriesInteractor(interactor);
        return Preconditions.checkNotNull(
                interactor,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ICountriesInteractor get() {
        return provideCountriesInteractor(module, interactorProvider.get());
    }
}
