/*
 * Supplies ITellMeMoreRepository by calling RepoModule.getTellMeMoreRepository() each time get()
 * runs, without storing the result.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvidesITellMeMoreRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ITellMeMoreRepository> {
    private final RepoModule module;

    public RepoModule_ProvidesITellMeMoreRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule repoModule) {
        this.module = repoModule;
    }

    @Override
    public ITellMeMoreRepository get() {
        // All the work is in the static method below, so going through the factory and calling
        // that method directly give the same result.
        return provideITellMeMoreRepository(this.module);
    }

    public static RepoModule_ProvidesITellMeMoreRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule repoModule) {
        return new RepoModule_ProvidesITellMeMoreRepository$Pixum_6_7_1_564_productionReleaseFactory(repoModule);
    }

    public static ITellMeMoreRepository provideITellMeMoreRepository(RepoModule instance) {
        // A null from the getter becomes a NullPointerException carrying this message.
        return (ITellMeMoreRepository) Preconditions.checkNotNull(instance.getTellMeMoreRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
