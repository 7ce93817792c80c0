/*
 * Supplies IStorefrontRepository by delegating to RepoModule.getStorefrontRepository() on each
 * get(). The factory holds only the module reference and caches no result.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvidesIStorefrontRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IStorefrontRepository> {
    private final RepoModule module;

    public RepoModule_ProvidesIStorefrontRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule repoModule) {
        this.module = repoModule;
    }

    @Override
    public IStorefrontRepository get() {
        return provideIStorefrontRepository(this.module);
    }

    /**
     * Does nothing beyond calling the constructor with the same module.
     */
    public static RepoModule_ProvidesIStorefrontRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule repoModule) {
        return new RepoModule_ProvidesIStorefrontRepository$Pixum_6_7_1_564_productionReleaseFactory(repoModule);
    }

    public static IStorefrontRepository provideIStorefrontRepository(RepoModule instance) {
        // Throws a NullPointerException with this message when the module's getter returns null.
        return (IStorefrontRepository) Preconditions.checkNotNull(instance.getStorefrontRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
