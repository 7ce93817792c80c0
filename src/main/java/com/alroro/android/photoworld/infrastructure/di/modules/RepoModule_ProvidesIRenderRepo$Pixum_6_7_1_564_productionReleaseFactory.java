/*
 * Binds the concrete render repository to the IRenderRepo interface. get() takes an instance from
 * the wrapped provider, passes it through the module's bindRenderRepo, and returns it unchanged
 * once it is known to be non-null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.render.IRenderRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroRenderRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes AlroroRenderRepo as IRenderRepo. Each get() asks the wrapped provider again, because
 * nothing is cached here.
 */
public final class RepoModule_ProvidesIRenderRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IRenderRepo> {
    private final RepoModule module;
    private final Provider<AlroroRenderRepo> repoProvider;

    public RepoModule_ProvidesIRenderRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule repoModule, Provider<AlroroRenderRepo> provider) {
        this.module = repoModule;
        this.repoProvider = provider;
    }

    @Override
    public IRenderRepo get() {
        return provideIRenderRepo(this.module, this.repoProvider.get());
    }

    public static RepoModule_ProvidesIRenderRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule repoModule, Provider<AlroroRenderRepo> provider) {
        return new RepoModule_ProvidesIRenderRepo$Pixum_6_7_1_564_productionReleaseFactory(repoModule, provider);
    }

    public static IRenderRepo provideIRenderRepo(RepoModule instance, AlroroRenderRepo repo) {
        // Whatever bindRenderRepo does, the value returned is the repo argument itself, so the
        // module cannot substitute another object here. A null repo is still handed to the module
        // before the check below throws.
        instance.bindRenderRepo(repo);
        return (IRenderRepo) Preconditions.checkNotNull(repo, "Cannot return null from a non-@Nullable @Provides method");
    }
}
