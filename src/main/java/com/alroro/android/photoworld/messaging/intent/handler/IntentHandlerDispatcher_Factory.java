/*
 * Assembles IntentHandlerDispatcher objects from four handler providers: order-processing app
 * links, notifications, screen-navigation app links and set-password app links. The constructor or
 * create() stores the providers. get() resolves them in that order, and newInstance passes the
 * four handlers straight to the dispatcher constructor. newInstance can also be called with
 * handlers built elsewhere, without any providers.
 */
package com.alroro.android.photoworld.messaging.intent.handler;

import com.alroro.android.photoworld.applinks.IOrderProcessingAppLinkIntentHandler;
import com.alroro.android.photoworld.applinks.IScreenNavigationAppLinkHandler;
import com.alroro.android.photoworld.applinks.ISetPasswordAppLinkIntentHandler;
import com.alroro.android.photoworld.messaging.push.INotificationIntentHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentHandlerDispatcher_Factory implements Factory<IntentHandlerDispatcher> {
  private final Provider<IOrderProcessingAppLinkIntentHandler> orderProcessingAppLinkIntentHandlerProvider;
  private final Provider<INotificationIntentHandler> notificationIntentHandlerProvider;
  private final Provider<IScreenNavigationAppLinkHandler> screenNavigationAppLinkHandlerProvider;
  private final Provider<ISetPasswordAppLinkIntentHandler> setPasswordAppLinkIntentHandlerProvider;

  /**
   * Stores the four providers as given. No handler is resolved until get() runs, so making the
   * factory creates none of them.
   */
  public IntentHandlerDispatcher_Factory(
      Provider<IOrderProcessingAppLinkIntentHandler> orderProcessingAppLinkIntentHandlerProvider,
      Provider<INotificationIntentHandler> notificationIntentHandlerProvider,
      Provider<IScreenNavigationAppLinkHandler> screenNavigationAppLinkHandlerProvider,
      Provider<ISetPasswordAppLinkIntentHandler> setPasswordAppLinkIntentHandlerProvider) {
    this.orderProcessingAppLinkIntentHandlerProvider = orderProcessingAppLinkIntentHandlerProvider;
    this.notificationIntentHandlerProvider = notificationIntentHandlerProvider;
    this.screenNavigationAppLinkHandlerProvider = screenNavigationAppLinkHandlerProvider;
    this.setPasswordAppLinkIntentHandlerProvider = setPasswordAppLinkIntentHandlerProvider;
  }

  /**
   * Each call resolves all four providers left to right and builds a new dispatcher. Whether two
   * dispatchers share handler objects depends only on what the providers return. If a provider
   * throws, no dispatcher is made.
   */
  @Override
  public IntentHandlerDispatcher get() {
    return newInstance(orderProcessingAppLinkIntentHandlerProvider.get(), notificationIntentHandlerProvider.get(), screenNavigationAppLinkHandlerProvider.get(), setPasswordAppLinkIntentHandlerProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory instance on every call.
   */
  public static IntentHandlerDispatcher_Factory create(
      Provider<IOrderProcessingAppLinkIntentHandler> orderProcessingAppLinkIntentHandlerProvider,
      Provider<INotificationIntentHandler> notificationIntentHandlerProvider,
      Provider<IScreenNavigationAppLinkHandler> screenNavigationAppLinkHandlerProvider,
      Provider<ISetPasswordAppLinkIntentHandler> setPasswordAppLinkIntentHandlerProvider) {
    return new IntentHandlerDispatcher_Factory(orderProcessingAppLinkIntentHandlerProvider, notificationIntentHandlerProvider, screenNavigationAppLinkHandlerProvider, setPasswordAppLinkIntentHandlerProvider);
  }

  /**
   * The handlers are passed in the constructor's order. Each has its own interface type, so a
   * misordered call fails to compile.
   */
  public static IntentHandlerDispatcher newInstance(
      IOrderProcessingAppLinkIntentHandler orderProcessingAppLinkIntentHandler,
      INotificationIntentHandler notificationIntentHandler,
      IScreenNavigationAppLinkHandler screenNavigationAppLinkHandler,
      ISetPasswordAppLinkIntentHandler setPasswordAppLinkIntentHandler) {
    return new IntentHandlerDispatcher(orderProcessingAppLinkIntentHandler, notificationIntentHandler, screenNavigationAppLinkHandler, setPasswordAppLinkIntentHandler);
  }
}
