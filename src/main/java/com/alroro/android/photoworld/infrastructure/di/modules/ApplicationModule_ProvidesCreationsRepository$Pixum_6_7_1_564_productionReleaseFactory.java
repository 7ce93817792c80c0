/*
 * Exposes the CreationsRepository obtained from an injected provider as an ICreationsRepository,
 * after first passing it to ApplicationModule.bindCreationsRepository and rejecting null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.persistance.local.preferences.CreationsRepository;
import com.alroro.android.photoworld.persistance.local.preferences.ICreationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Usable as a javax.inject.Provider through Factory; it holds no cache of its own.
 */
public final class ApplicationModule_ProvidesCreationsRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ICreationsRepository> {
    private final ApplicationModule module;
    private final Provider<CreationsRepository> creationsRepositoryProvider;

    public ApplicationModule_ProvidesCreationsRepository$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<CreationsRepository> creationsRepositoryProvider) {
        this.module = module;
        this.creationsRepositoryProvider = creationsRepositoryProvider;
    }

    /**
     * Static entry point equivalent to the constructor; both only store the two references.
     */
    public static ApplicationModule_ProvidesCreationsRepository$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<CreationsRepository> creationsRepositoryProvider) {
        return new ApplicationModule_ProvidesCreationsRepository$Pixum_6_7_1_564_productionReleaseFactory(module, creationsRepositoryProvider);
    }

    /**
     * Callable without a factory instance when the caller already has a repository; the module
     * sees the repository before the null test runs.
     */
    public static ICreationsRepository provideCreationsRepository(ApplicationModule instance, CreationsRepository creationsRepository) {
        instance.bindCreationsRepository(creationsRepository);
        // Returns the very object passed in, not anything the bind call might return; a null
        // repository ends in NullPointerException.
        return (ICreationsRepository) Preconditions.checkNotNull(creationsRepository, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ICreationsRepository get() {
        return provideCreationsRepository(this.module, this.creationsRepositoryProvider.get());
    }
}
