/*
 * Exposes a PastOrderCartItemsPresenter as an IPastOrderCartItemsPresenter for injection. get()
 * pulls a presenter from the stored provider and passes it, with the module, to the static helper.
 * The helper calls the module's provide method and returns the same presenter once it is confirmed
 * not null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.IPastOrderCartItemsPresenter;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.PastOrderCartItemsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIPastOrderCartItemsPresenter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPastOrderCartItemsPresenter> {
    private ActivityModule module;
    /**
     * Queried on every get(), and the only place the presenter comes from.
     */
    private Provider<PastOrderCartItemsPresenter> provider;

    public ActivityModule_ProvidesIPastOrderCartItemsPresenter$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<PastOrderCartItemsPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityModule_ProvidesIPastOrderCartItemsPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<PastOrderCartItemsPresenter> provider) {
        return new ActivityModule_ProvidesIPastOrderCartItemsPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Can be called without a factory instance when the module and presenter are already at hand.
     */
    public static IPastOrderCartItemsPresenter providePastOrderCartItemsPresenter(ActivityModule instance, PastOrderCartItemsPresenter presenter) {
        instance.providePastOrderCartItemsPresenter(presenter);
        // A null presenter raises NullPointerException carrying the message below.
        return (IPastOrderCartItemsPresenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IPastOrderCartItemsPresenter get() {
        return providePastOrderCartItemsPresenter(this.module, this.provider.get());
    }
}
