/*
 * Supplies IPreferencesRepository by calling RepoModule.getPreferencesRepository() on every get().
 * The factory holds only the module and keeps no result.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPreferencesRepository> {
    private final RepoModule module;

    public RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule repoModule) {
        this.module = repoModule;
    }

    @Override
    public IPreferencesRepository get() {
        // Forwards to the static method, so the factory and direct static calls produce the same
        // value.
        return providePreferencesRepository(this.module);
    }

    public static RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule repoModule) {
        return new RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory(repoModule);
    }

    public static IPreferencesRepository providePreferencesRepository(RepoModule instance) {
        // A null from the getter becomes a NullPointerException with this message instead of
        // reaching a consumer.
        return (IPreferencesRepository) Preconditions.checkNotNull(instance.getPreferencesRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
