/*
 * Turns the AlroroAuthenticationRepo from its provider into the injected IAuthenticationRepo. The
 * flow is fixed: fetch from the provider, pass the object to RepoModule.bindAuthenticationRepo,
 * null-check it, and return it untouched. Code that depends on the interface therefore holds the
 * same object as code that depends on the concrete class, whenever the provider hands out one
 * instance.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.auth.IAuthenticationRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroAuthenticationRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory exposing the injected AlroroAuthenticationRepo as IAuthenticationRepo. Each get() asks
 * authenticationRepoProvider again and keeps nothing.
 */
public final class RepoModule_ProvidesIAuthenticationRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IAuthenticationRepo> {
    private final RepoModule module;

    /**
     * Supplies the concrete authentication repository for each get().
     */
    private final Provider<AlroroAuthenticationRepo> authenticationRepoProvider;

    public RepoModule_ProvidesIAuthenticationRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<AlroroAuthenticationRepo> authenticationRepoProvider) {
        this.module = module;
        this.authenticationRepoProvider = authenticationRepoProvider;
    }

    public static RepoModule_ProvidesIAuthenticationRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<AlroroAuthenticationRepo> authenticationRepoProvider) {
        return new RepoModule_ProvidesIAuthenticationRepo$Pixum_6_7_1_564_productionReleaseFactory(module, authenticationRepoProvider);
    }

    public static IAuthenticationRepo provideAuthenticationRepo(RepoModule instance, AlroroAuthenticationRepo authenticationRepo) {
        // Runs before the null check, so the module also receives a null argument.
        instance.bindAuthenticationRepo(authenticationRepo);
        // The result is the argument itself; a null ends in NullPointerException with this
        // message.
        return Preconditions.checkNotNull(authenticationRepo, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IAuthenticationRepo get() {
        // The static method can be called directly with a ready repository and behaves the same as
        // this path.
        return provideAuthenticationRepo(this.module, this.authenticationRepoProvider.get());
    }
}
