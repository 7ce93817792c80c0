/*
 * On each get() the credentials repository is pulled from its provider and handed to
 * RepoModule.bindAuthCredentialRepo. It is then returned unchanged once it passes a null check, so
 * any class asking for IAuthCredentialRepo gets exactly the object authCredentialsRepoProvider
 * supplied. Sharing of that object between callers depends on the provider, since this factory
 * stores only the module and the provider.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.repositories.AlroroAuthCredentialsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory exposing the injected AlroroAuthCredentialsRepo as IAuthCredentialRepo.
 */
public final class RepoModule_ProvidesIAuthCredentialRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IAuthCredentialRepo> {
    private final RepoModule module;

    /**
     * Source of the concrete credentials repository; one lookup per get().
     */
    private final Provider<AlroroAuthCredentialsRepo> authCredentialsRepoProvider;

    public RepoModule_ProvidesIAuthCredentialRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<AlroroAuthCredentialsRepo> authCredentialsRepoProvider) {
        this.module = module;
        this.authCredentialsRepoProvider = authCredentialsRepoProvider;
    }

    public static RepoModule_ProvidesIAuthCredentialRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<AlroroAuthCredentialsRepo> authCredentialsRepoProvider) {
        return new RepoModule_ProvidesIAuthCredentialRepo$Pixum_6_7_1_564_productionReleaseFactory(module, authCredentialsRepoProvider);
    }

    public static IAuthCredentialRepo provideAuthCredentialRepo(RepoModule instance, AlroroAuthCredentialsRepo authCredentialsRepo) {
        // The module call comes first, so bindAuthCredentialRepo is reached even when the
        // repository is null.
        instance.bindAuthCredentialRepo(authCredentialsRepo);
        // A null argument fails here with NullPointerException; otherwise the same reference goes
        // back to the caller.
        return Preconditions.checkNotNull(authCredentialsRepo, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IAuthCredentialRepo get() {
        // get() and the static method share one code path, so direct callers of
        // provideAuthCredentialRepo get the same null check.
        return provideAuthCredentialRepo(this.module, this.authCredentialsRepoProvider.get());
    }
}
