/*
 * Provides IPurchaseRepo from a PurchaseRepo. get() fetches one from the provider, calls the
 * module's bindPurchaseRepo with it, and returns that same instance after a null check. Each get()
 * goes back to the provider.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.persistance.local.preferences.PurchaseRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesPurchaseRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPurchaseRepo> {
    private final RepoModule module;
    /**
     * Asked on every get(). Any reuse of one PurchaseRepo comes from this provider, not from the
     * factory.
     */
    private final Provider<PurchaseRepo> repoProvider;

    public RepoModule_ProvidesPurchaseRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule repoModule, Provider<PurchaseRepo> provider) {
        this.module = repoModule;
        this.repoProvider = provider;
    }

    @Override
    public IPurchaseRepo get() {
        return providePurchaseRepo(this.module, this.repoProvider.get());
    }

    public static RepoModule_ProvidesPurchaseRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule repoModule, Provider<PurchaseRepo> provider) {
        return new RepoModule_ProvidesPurchaseRepo$Pixum_6_7_1_564_productionReleaseFactory(repoModule, provider);
    }

    public static IPurchaseRepo providePurchaseRepo(RepoModule instance, PurchaseRepo repo) {
        // The bind call runs before the null check. The value returned is always the repo argument
        // itself, never something the module substitutes.
        instance.bindPurchaseRepo(repo);
        return (IPurchaseRepo) Preconditions.checkNotNull(repo, "Cannot return null from a non-@Nullable @Provides method");
    }
}
