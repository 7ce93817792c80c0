/*
 * Dagger factory for EmarsysUnreadMessagesBadgeUpdater. It stores five providers, one per
 * constructor dependency, and does not resolve any of them until get is called. The constructor
 * and create only capture the providers. get asks each provider for a value and passes the results
 * to newInstance, which calls the updater's constructor. No updater is cached, so each get yields
 * a new one unless the providers themselves return shared objects.
 */
package com.alroro.android.photoworld.emarsys;

import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmarsysUnreadMessagesBadgeUpdater_Factory implements Factory<EmarsysUnreadMessagesBadgeUpdater> {
    /**
     * Each provider is asked for a value only inside get, so a dependency that is costly to build
     * is not created until an updater is actually requested.
     */
    private final Provider<IEmarsysApiRouter> routerProvider;

    private final Provider<IAppDisposableHandler> appDisposableHandlerProvider;

    private final Provider<IMainThreadPoster> mainThreadPosterProvider;

    private final Provider<IEventLogger> eventLoggerProvider;

    private final Provider<IEmarsysConfigRepo> configRepoProvider;

    public EmarsysUnreadMessagesBadgeUpdater_Factory(
            Provider<IEmarsysApiRouter> routerProvider,
            Provider<IAppDisposableHandler> appDisposableHandlerProvider,
            Provider<IMainThreadPoster> mainThreadPosterProvider,
            Provider<IEventLogger> eventLoggerProvider,
            Provider<IEmarsysConfigRepo> configRepoProvider) {
        this.routerProvider = routerProvider;
        this.appDisposableHandlerProvider = appDisposableHandlerProvider;
        this.mainThreadPosterProvider = mainThreadPosterProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.configRepoProvider = configRepoProvider;
    }

    /**
     * Static entry point that is equivalent to the constructor; it wraps the same five providers
     * without calling any of them.
     */
    public static EmarsysUnreadMessagesBadgeUpdater_Factory create(
            Provider<IEmarsysApiRouter> routerProvider,
            Provider<IAppDisposableHandler> appDisposableHandlerProvider,
            Provider<IMainThreadPoster> mainThreadPosterProvider,
            Provider<IEventLogger> eventLoggerProvider,
            Provider<IEmarsysConfigRepo> configRepoProvider) {
        return new EmarsysUnreadMessagesBadgeUpdater_Factory(
                routerProvider,
                appDisposableHandlerProvider,
                mainThreadPosterProvider,
                eventLoggerProvider,
                configRepoProvider);
    }

    /**
     * Lets callers build an updater from dependencies they already hold, bypassing the providers;
     * the arguments go to the constructor in the same order they arrive here.
     */
    public static EmarsysUnreadMessagesBadgeUpdater newInstance(
            IEmarsysApiRouter router,
            IAppDisposableHandler appDisposableHandler,
            IMainThreadPoster mainThreadPoster,
            IEventLogger eventLogger,
            IEmarsysConfigRepo configRepo) {
        return new EmarsysUnreadMessagesBadgeUpdater(
                router,
                appDisposableHandler,
                mainThreadPoster,
                eventLogger,
                configRepo);
    }

    @Override
    public EmarsysUnreadMessagesBadgeUpdater get() {
        // Providers are read in constructor order, from router to config repo. If any provider
        // throws, the updater is never constructed.
        return newInstance(
                routerProvider.get(),
                appDisposableHandlerProvider.get(),
                mainThreadPosterProvider.get(),
                eventLoggerProvider.get(),
                configRepoProvider.get());
    }
}
