/*
 * Dagger factory for ScreenNavigationAppLinkHandler that combines providers for the main screen
 * router, storefront logic, main thread poster and notification events. get resolves the four
 * providers in declaration order. It passes the values to newInstance, which forwards them to the
 * handler constructor. create is a static shorthand for the constructor.
 */
package com.alroro.android.photoworld.applinks;

import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenNavigationAppLinkHandler_Factory
    implements Factory<ScreenNavigationAppLinkHandler> {
  private final Provider<IMainScreenRouter> routerProvider;

  private final Provider<IStorefrontLogic> storefrontLogicProvider;

  private final Provider<IMainThreadPoster> mainThreadPosterProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix in its name, but it still holds a
   * provider, not the events object.
   */
  private final Provider<INotificationEventsProvider> notificationEventsProvider;

  public ScreenNavigationAppLinkHandler_Factory(
      Provider<IMainScreenRouter> routerProvider,
      Provider<IStorefrontLogic> storefrontLogicProvider,
      Provider<IMainThreadPoster> mainThreadPosterProvider,
      Provider<INotificationEventsProvider> notificationEventsProvider) {
    this.routerProvider = routerProvider;
    this.storefrontLogicProvider = storefrontLogicProvider;
    this.mainThreadPosterProvider = mainThreadPosterProvider;
    this.notificationEventsProvider = notificationEventsProvider;
  }

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * the dependencies.
   */
  public static ScreenNavigationAppLinkHandler_Factory create(
      Provider<IMainScreenRouter> routerProvider,
      Provider<IStorefrontLogic> storefrontLogicProvider,
      Provider<IMainThreadPoster> mainThreadPosterProvider,
      Provider<INotificationEventsProvider> notificationEventsProvider) {
    return new ScreenNavigationAppLinkHandler_Factory(routerProvider, storefrontLogicProvider,
        mainThreadPosterProvider, notificationEventsProvider);
  }

  public static ScreenNavigationAppLinkHandler newInstance(IMainScreenRouter router,
      IStorefrontLogic storefrontLogic, IMainThreadPoster mainThreadPoster,
      INotificationEventsProvider notificationEventsProvider) {
    return new ScreenNavigationAppLinkHandler(router, storefrontLogic, mainThreadPoster,
        notificationEventsProvider);
  }

  /**
   * Returns a fresh handler on each call; whether its dependencies are shared depends on what the
   * providers return.
   */
  @Override
  public ScreenNavigationAppLinkHandler get() {
    return newInstance(
        routerProvider.get(),
        storefrontLogicProvider.get(),
        mainThreadPosterProvider.get(),
        notificationEventsProvider.get());
  }
}
