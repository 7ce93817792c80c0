/*
 * Dagger factory for SetPasswordAppLinkIntentHandler, built from providers of the main screen
 * router, main thread poster and notification events. get reads the three providers and forwards
 * the values to newInstance, which calls the handler constructor in router, poster, events order.
 */
package com.alroro.android.photoworld.applinks;

import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordAppLinkIntentHandler_Factory
    implements Factory<SetPasswordAppLinkIntentHandler> {
  private final Provider<IMainScreenRouter> routerProvider;

  private final Provider<IMainThreadPoster> mainThreadPosterProvider;

  /**
   * Holds a provider of the events source, not the source itself, despite the field name.
   */
  private final Provider<INotificationEventsProvider> notificationEventsProvider;

  public SetPasswordAppLinkIntentHandler_Factory(
      Provider<IMainScreenRouter> routerProvider,
      Provider<IMainThreadPoster> mainThreadPosterProvider,
      Provider<INotificationEventsProvider> notificationEventsProvider) {
    this.routerProvider = routerProvider;
    this.mainThreadPosterProvider = mainThreadPosterProvider;
    this.notificationEventsProvider = notificationEventsProvider;
  }

  /**
   * Static counterpart of the constructor; the providers are only stored, not invoked.
   */
  public static SetPasswordAppLinkIntentHandler_Factory create(
      Provider<IMainScreenRouter> routerProvider,
      Provider<IMainThreadPoster> mainThreadPosterProvider,
      Provider<INotificationEventsProvider> notificationEventsProvider) {
    return new SetPasswordAppLinkIntentHandler_Factory(routerProvider, mainThreadPosterProvider,
        notificationEventsProvider);
  }

  /**
   * Builds a handler from concrete values without providers, for callers that already hold them.
   */
  public static SetPasswordAppLinkIntentHandler newInstance(IMainScreenRouter router,
      IMainThreadPoster mainThreadPoster, INotificationEventsProvider notificationEventsProvider) {
    return new SetPasswordAppLinkIntentHandler(router, mainThreadPoster, notificationEventsProvider);
  }

  /**
   * Resolves every provider on each call, so each call yields a separate handler instance.
   */
  @Override
  public SetPasswordAppLinkIntentHandler get() {
    return newInstance(
        routerProvider.get(), mainThreadPosterProvider.get(), notificationEventsProvider.get());
  }
}
