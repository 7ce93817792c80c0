/*
 * Provides IOrderRepository from an OrderRepository. get() pulls one from the provider, passes it
 * to the module's bindOrderRepository, and returns that same object after a null check. Nothing is
 * cached here.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesOrderRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IOrderRepository> {
    private final RepoModule module;
    /**
     * Queried on every get(). Whether one instance is shared is decided by this provider.
     */
    private final Provider<OrderRepository> repositoryProvider;

    public RepoModule_ProvidesOrderRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule repoModule, Provider<OrderRepository> provider) {
        this.module = repoModule;
        this.repositoryProvider = provider;
    }

    @Override
    public IOrderRepository get() {
        return provideIOrderRepository(this.module, this.repositoryProvider.get());
    }

    public static RepoModule_ProvidesOrderRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule repoModule, Provider<OrderRepository> provider) {
        return new RepoModule_ProvidesOrderRepository$Pixum_6_7_1_564_productionReleaseFactory(repoModule, provider);
    }

    public static IOrderRepository provideIOrderRepository(RepoModule instance, OrderRepository repository) {
        // Called before the null check, so a null repository reaches the module first.
        instance.bindOrderRepository(repository);
        return (IOrderRepository) Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
