/*
 * Supplies IPrintCreationsRepository as a Dagger Factory. get() pulls a PrintCreationsRepository
 * from the injected provider, passes it to the module's bindPrintCreationsRepository, and returns
 * that same object once a null check passes. Nothing is cached, so every call reaches the provider
 * again.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintCreationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesIPrintCreationsRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPrintCreationsRepository> {
    private final RepoModule module;
    /**
     * Queried on each get(). Whether the same database repository comes back each time is decided
     * by this provider, not by the factory.
     */
    private final Provider<PrintCreationsRepository> repositoryProvider;

    public RepoModule_ProvidesIPrintCreationsRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule repoModule, Provider<PrintCreationsRepository> provider) {
        this.module = repoModule;
        this.repositoryProvider = provider;
    }

    @Override
    public IPrintCreationsRepository get() {
        return provideIPrintCreationsRepository(this.module, this.repositoryProvider.get());
    }

    public static RepoModule_ProvidesIPrintCreationsRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule repoModule, Provider<PrintCreationsRepository> provider) {
        return new RepoModule_ProvidesIPrintCreationsRepository$Pixum_6_7_1_564_productionReleaseFactory(repoModule, provider);
    }

    public static IPrintCreationsRepository provideIPrintCreationsRepository(RepoModule instance, PrintCreationsRepository repository) {
        // The bind call runs before the null check, so a null from the provider still reaches the
        // module before checkNotNull throws its NullPointerException.
        instance.bindPrintCreationsRepository(repository);
        return (IPrintCreationsRepository) Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
