/*
 * Hands out an IPastUsedAddressesPresenter: get takes a PastUsedAddressesPresenter from its
 * provider, providePastUsedAddressesPresenter passes it to
 * ApplicationModule.bindPastUsedAddressesPresenter, and the same presenter is returned after a
 * null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.address.past_addresses.IPastUsedAddressesPresenter;
import com.alroro.android.photoworld.presentation.ui.address.past_addresses.PastUsedAddressesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIAddressPresenter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPastUsedAddressesPresenter> {
    /**
     * Assigned only in the constructor; nothing shown changes it afterwards.
     */
    private ApplicationModule module;
    /**
     * Consulted on each get; whether callers share a presenter depends on what this provider
     * returns.
     */
    private Provider<PastUsedAddressesPresenter> pastUsedAddressesPresenterProvider;

    public ApplicationModule_ProvidesIAddressPresenter$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<PastUsedAddressesPresenter> pastUsedAddressesPresenterProvider) {
        this.module = module;
        this.pastUsedAddressesPresenterProvider = pastUsedAddressesPresenterProvider;
    }

    public static ApplicationModule_ProvidesIAddressPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<PastUsedAddressesPresenter> pastUsedAddressesPresenterProvider) {
        return new ApplicationModule_ProvidesIAddressPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, pastUsedAddressesPresenterProvider);
    }

    public static IPastUsedAddressesPresenter providePastUsedAddressesPresenter(ApplicationModule instance, PastUsedAddressesPresenter pastUsedAddressesPresenter) {
        // The module receives the presenter before it is checked, so a null presenter reaches this
        // call; its result is not used.
        instance.bindPastUsedAddressesPresenter(pastUsedAddressesPresenter);
        return (IPastUsedAddressesPresenter) Preconditions.checkNotNull(pastUsedAddressesPresenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public IPastUsedAddressesPresenter get() {
        // Both steps run on every call: fetch from the provider, then bind and check.
        return providePastUsedAddressesPresenter(this.module, this.pastUsedAddressesPresenterProvider.get());
    }
}
