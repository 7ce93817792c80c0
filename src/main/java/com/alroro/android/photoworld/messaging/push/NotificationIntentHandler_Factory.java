/*
 * Builds NotificationIntentHandler instances for Dagger from four injected providers. The
 * providers are only stored at construction. Each get() call resolves every provider at that
 * moment and passes the results to newInstance, which calls the handler's constructor. Each get()
 * therefore returns a new handler, but whether its dependencies are shared or fresh depends on how
 * each provider is scoped. create() and the public constructor are equivalent ways to build the
 * factory.
 */
package com.alroro.android.photoworld.messaging.push;

import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.presentation.notification.INotificationUILogic;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationIntentHandler_Factory implements Factory<NotificationIntentHandler> {
    /**
     * Read only inside get(), so nothing is resolved when the factory is built; a binding that
     * fails surfaces on the first get().
     */
    private final Provider<ISchedulerProvider> schedulerProvider;
    private final Provider<INotificationUILogic> notificationUILogic;
    private final Provider<IPushProviderManager> pushProviderManager;
    private final Provider<IDisposableHandler> disposableHandler;

    public NotificationIntentHandler_Factory(Provider<ISchedulerProvider> schedulerProvider,
                                             Provider<INotificationUILogic> notificationUILogic,
                                             Provider<IPushProviderManager> pushProviderManager,
                                             Provider<IDisposableHandler> disposableHandler) {
        this.schedulerProvider = schedulerProvider;
        this.notificationUILogic = notificationUILogic;
        this.pushProviderManager = pushProviderManager;
        this.disposableHandler = disposableHandler;
    }

    public static NotificationIntentHandler_Factory create(Provider<ISchedulerProvider> schedulerProvider,
                                                           Provider<INotificationUILogic> notificationUILogic,
                                                           Provider<IPushProviderManager> pushProviderManager,
                                                           Provider<IDisposableHandler> disposableHandler) {
        return new NotificationIntentHandler_Factory(schedulerProvider, notificationUILogic, pushProviderManager, disposableHandler);
    }

    /**
     * Argument order must match the handler constructor exactly, since all four parameters are
     * distinct interface types passed straight through.
     */
    public static NotificationIntentHandler newInstance(ISchedulerProvider schedulerProvider,
                                                        INotificationUILogic notificationUILogic,
                                                        IPushProviderManager pushProviderManager,
                                                        IDisposableHandler disposableHandler) {
        return new NotificationIntentHandler(schedulerProvider, notificationUILogic, pushProviderManager, disposableHandler);
    }

    @Override
    public NotificationIntentHandler get() {
        // Providers are resolved left to right in constructor-argument order on every call.
        return newInstance(schedulerProvider.get(), notificationUILogic.get(), pushProviderManager.get(), disposableHandler.get());
    }
}
