/*
 * Dagger factory for MainThreadPoster. It keeps a Provider of EventBus and, on each get, asks that
 * provider for a bus and wraps it in a new MainThreadPoster.
 */
package com.alroro.android.photoworld.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MainThreadPoster_Factory implements Factory<MainThreadPoster> {
    private final Provider<EventBus> busProvider;

    public MainThreadPoster_Factory(Provider<EventBus> provider) {
        this.busProvider = provider;
    }

    @Override
    public MainThreadPoster get() {
        // The bus is fetched at call time, not at construction, so whether two posters share one
        // bus depends on how the provider is scoped.
        return newInstance(this.busProvider.get());
    }

    public static MainThreadPoster_Factory create(Provider<EventBus> provider) {
        return new MainThreadPoster_Factory(provider);
    }

    public static MainThreadPoster newInstance(EventBus eventBus) {
        return new MainThreadPoster(eventBus);
    }
}
