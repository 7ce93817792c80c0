/*
 * Provides IConfigLocalRepo by taking a ConfigLocalRepo from configLocalRepoProvider on each
 * get(). The object is passed to RepoModule.bindConfigLocalRepo and then returned unchanged after
 * a null check, so the interface and the concrete class resolve to one object per lookup. The
 * factory keeps no instance itself.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.persistance.local.preferences.ConfigLocalRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesIConfigLocalRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IConfigLocalRepo> {
    private final RepoModule module;

    /**
     * Source of the ConfigLocalRepo; it is read once per get().
     */
    private final Provider<ConfigLocalRepo> configLocalRepoProvider;

    public RepoModule_ProvidesIConfigLocalRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<ConfigLocalRepo> configLocalRepoProvider) {
        this.module = module;
        this.configLocalRepoProvider = configLocalRepoProvider;
    }

    public static RepoModule_ProvidesIConfigLocalRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<ConfigLocalRepo> configLocalRepoProvider) {
        return new RepoModule_ProvidesIConfigLocalRepo$Pixum_6_7_1_564_productionReleaseFactory(module, configLocalRepoProvider);
    }

    public static IConfigLocalRepo provideConfigLocalRepo(RepoModule instance, ConfigLocalRepo configLocalRepo) {
        // The module is called first, so bindConfigLocalRepo sees a null repository before the
        // check below throws.
        instance.bindConfigLocalRepo(configLocalRepo);
        // Returns the provider's object typed as IConfigLocalRepo; null throws
        // NullPointerException.
        return Preconditions.checkNotNull(configLocalRepo, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IConfigLocalRepo get() {
        return provideConfigLocalRepo(this.module, this.configLocalRepoProvider.get());
    }
}
