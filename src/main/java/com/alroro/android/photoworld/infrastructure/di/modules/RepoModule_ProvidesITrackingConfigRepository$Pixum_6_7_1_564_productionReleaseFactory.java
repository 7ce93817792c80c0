/*
 * Provides ITrackingConfigRepository from a TrackingConfigRepository. get() takes one from the
 * provider, hands it to the module's bindTrackingConfigRepository, and returns the same instance
 * once it is confirmed non-null. No value is cached, so each get() queries the provider anew.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.persistance.local.db.TrackingConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesITrackingConfigRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ITrackingConfigRepository> {
    private final RepoModule module;
    /**
     * Queried for every get(). Whether it yields one shared instance depends on how this provider
     * was built.
     */
    private final Provider<TrackingConfigRepository> repositoryProvider;

    public RepoModule_ProvidesITrackingConfigRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule repoModule, Provider<TrackingConfigRepository> provider) {
        this.module = repoModule;
        this.repositoryProvider = provider;
    }

    @Override
    public ITrackingConfigRepository get() {
        return provideITrackingConfigRepository(this.module, this.repositoryProvider.get());
    }

    public static RepoModule_ProvidesITrackingConfigRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule repoModule, Provider<TrackingConfigRepository> provider) {
        return new RepoModule_ProvidesITrackingConfigRepository$Pixum_6_7_1_564_productionReleaseFactory(repoModule, provider);
    }

    public static ITrackingConfigRepository provideITrackingConfigRepository(RepoModule instance, TrackingConfigRepository repository) {
        // The returned object is the repository argument itself, whatever the bind call does. A
        // null argument reaches the bind call before checkNotNull rejects it.
        instance.bindTrackingConfigRepository(repository);
        return (ITrackingConfigRepository) Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
