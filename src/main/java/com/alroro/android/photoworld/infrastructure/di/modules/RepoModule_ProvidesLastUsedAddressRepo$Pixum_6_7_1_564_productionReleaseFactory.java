/*
 * Builds an ILastUsedAddressRepo through RepoModule.provideLastUsedAddressRepo, fed with a Context
 * and a Gson instance. get() draws both from their providers on every call and passes them to the
 * static method, which rejects a null result.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.alroro.android.photoworld.persistance.local.preferences.ILastUsedAddressRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesLastUsedAddressRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ILastUsedAddressRepo> {
    private final RepoModule module;
    private final Provider<Context> contextProvider;
    /**
     * Queried on every get(), together with the context provider.
     */
    private final Provider<Gson> gsonProvider;

    public RepoModule_ProvidesLastUsedAddressRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule repoModule, Provider<Context> provider, Provider<Gson> provider2) {
        this.module = repoModule;
        this.contextProvider = provider;
        this.gsonProvider = provider2;
    }

    @Override
    public ILastUsedAddressRepo get() {
        // The Context is fetched before Gson because Java evaluates arguments left to right. Both
        // providers are asked again on each call.
        return provideILastUsedAddressRepo(this.module, this.contextProvider.get(), this.gsonProvider.get());
    }

    public static RepoModule_ProvidesLastUsedAddressRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule repoModule, Provider<Context> provider, Provider<Gson> provider2) {
        return new RepoModule_ProvidesLastUsedAddressRepo$Pixum_6_7_1_564_productionReleaseFactory(repoModule, provider, provider2);
    }

    public static ILastUsedAddressRepo provideILastUsedAddressRepo(RepoModule instance, Context context, Gson gson) {
        // The module builds the repository from the context and Gson. A null from it is rejected
        // here with a NullPointerException carrying the message.
        return (ILastUsedAddressRepo) Preconditions.checkNotNull(instance.provideLastUsedAddressRepo(context, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
