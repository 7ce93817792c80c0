/*
 * Exposes a PaymentSettingsRepo from repoProvider as IPaymentSettingsRepo. get() fetches the
 * concrete repo and passes it to the module's bindPaymentSettingsRepo. It then returns the same
 * object after a null check. No instance is retained between calls.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.payment.IPaymentSettingsRepo;
import com.alroro.android.photoworld.persistance.local.preferences.PaymentSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesIPaymentSettingsRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPaymentSettingsRepo> {
    private final RepoModule module;
    /**
     * Asked afresh on every get(); reuse of a single repo depends on this provider.
     */
    private final Provider<PaymentSettingsRepo> repoProvider;

    public RepoModule_ProvidesIPaymentSettingsRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<PaymentSettingsRepo> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public IPaymentSettingsRepo get() {
        return providePaymentSettingsRepo(this.module, this.repoProvider.get());
    }

    public static RepoModule_ProvidesIPaymentSettingsRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<PaymentSettingsRepo> repoProvider) {
        return new RepoModule_ProvidesIPaymentSettingsRepo$Pixum_6_7_1_564_productionReleaseFactory(module, repoProvider);
    }

    public static IPaymentSettingsRepo providePaymentSettingsRepo(RepoModule instance, PaymentSettingsRepo repo) {
        // Runs ahead of the null check, so even a null repo is handed to the module; the call's
        // return value is discarded.
        instance.bindPaymentSettingsRepo(repo);
        // A null repo ends in NullPointerException with this message.
        return  Preconditions.checkNotNull(repo, "Cannot return null from a non-@Nullable @Provides method");
    }
}
