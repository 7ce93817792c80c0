/*
 * Builds PreviewPresenter instances for Dagger from two providers, one for the PushProviderManager
 * and one for the IEventLogger.
 */
package com.alroro.android.photoworld.presentation.ui.preview;

import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewPresenter_Factory implements Factory<PreviewPresenter> {
    private Provider<PushProviderManager> pushProviderManagerProvider;
    private Provider<IEventLogger> eventLoggerProvider;

    /**
     * Keeps the providers themselves, not their values, so nothing is resolved until get() is
     * called.
     */
    public PreviewPresenter_Factory(Provider<PushProviderManager> pushProviderManagerProvider, Provider<IEventLogger> eventLoggerProvider) {
        this.pushProviderManagerProvider = pushProviderManagerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    public static PreviewPresenter_Factory create(Provider<PushProviderManager> pushProviderManagerProvider, Provider<IEventLogger> eventLoggerProvider) {
        return new PreviewPresenter_Factory(pushProviderManagerProvider, eventLoggerProvider);
    }

    public static PreviewPresenter newInstance(PushProviderManager pushProviderManager,
            IEventLogger iEventLogger) {
        return new PreviewPresenter(pushProviderManager, iEventLogger);
    }

    @Override
    public PreviewPresenter get() {
        // Each call asks both providers for a value and constructs a new PreviewPresenter through
        // newInstance; this factory does no caching of its own.
        return newInstance(
                this.pushProviderManagerProvider.get(),
                this.eventLoggerProvider.get()
        );
    }
}
