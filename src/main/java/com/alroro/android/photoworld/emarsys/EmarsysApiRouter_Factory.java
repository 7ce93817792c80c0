/*
 * Supplies EmarsysApiRouter instances for dependency injection. The constructor stores providers
 * for the info repo, config repo and main-thread poster without resolving them. Each get call
 * resolves all three and passes them to newInstance, which calls the router constructor in that
 * same order.
 */
package com.alroro.android.photoworld.emarsys;

import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.persistance.local.IEmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for EmarsysApiRouter, holding a provider for each of its three dependencies.
 */
public final class EmarsysApiRouter_Factory implements Factory<EmarsysApiRouter> {
    private final Provider<IEmarsysInfoRepo> infoRepoProvider;

    private final Provider<IEmarsysConfigRepo> configRepoProvider;

    private final Provider<IMainThreadPoster> mainThreadPosterProvider;

    public EmarsysApiRouter_Factory(
            Provider<IEmarsysInfoRepo> infoRepoProvider,
            Provider<IEmarsysConfigRepo> configRepoProvider,
            Provider<IMainThreadPoster> mainThreadPosterProvider) {
        this.infoRepoProvider = infoRepoProvider;
        this.configRepoProvider = configRepoProvider;
        this.mainThreadPosterProvider = mainThreadPosterProvider;
    }

    /**
     * Static entry point that only wraps the given providers. Nothing is resolved until get is
     * called, so it is cheap to call before the dependencies exist.
     */
    public static EmarsysApiRouter_Factory create(
            Provider<IEmarsysInfoRepo> infoRepoProvider,
            Provider<IEmarsysConfigRepo> configRepoProvider,
            Provider<IMainThreadPoster> mainThreadPosterProvider) {
        return new EmarsysApiRouter_Factory(infoRepoProvider, configRepoProvider, mainThreadPosterProvider);
    }

    /**
     * Builds a router straight from dependencies the caller has already resolved, bypassing the
     * providers entirely.
     */
    public static EmarsysApiRouter newInstance(IEmarsysInfoRepo infoRepo, IEmarsysConfigRepo configRepo, IMainThreadPoster mainThreadPoster) {
        return new EmarsysApiRouter(infoRepo, configRepo, mainThreadPoster);
    }

    /**
     * Each call resolves all three providers and returns a newly constructed router.
     */
    @Override
    public EmarsysApiRouter get() {
        return newInstance(infoRepoProvider.get(), configRepoProvider.get(), mainThreadPosterProvider.get());
    }
}
