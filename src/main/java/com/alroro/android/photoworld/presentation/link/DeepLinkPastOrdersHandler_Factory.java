/*
 * Supplies DeepLinkPastOrdersHandler objects through Dagger's Factory contract, using the same
 * five dependency kinds as the base screen handler factory in this package: notification events,
 * main screen router, intent helper, string provider and main thread poster. The constructor
 * stores the providers in final fields, and create is a static shortcut to that constructor. get
 * resolves the providers and forwards their values to newInstance. No handler is cached, so each
 * get returns a fresh object.
 */
package com.alroro.android.photoworld.presentation.link;

import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.utils.IIntentHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkPastOrdersHandler_Factory implements Factory<DeepLinkPastOrdersHandler> {
  private final Provider<INotificationEventsProvider> notificationEventsProvider;

  private final Provider<IMainScreenRouter> mainScreenRouter;

  private final Provider<IIntentHelper> intentHelper;

  private final Provider<IStringProvider> stringProvider;

  private final Provider<IMainThreadPoster> mainThreadPoster;

  public DeepLinkPastOrdersHandler_Factory(Provider<INotificationEventsProvider> notificationEventsProvider, Provider<IMainScreenRouter> mainScreenRouter, Provider<IIntentHelper> intentHelper, Provider<IStringProvider> stringProvider, Provider<IMainThreadPoster> mainThreadPoster) {
    this.notificationEventsProvider = notificationEventsProvider;
    this.mainScreenRouter = mainScreenRouter;
    this.intentHelper = intentHelper;
    this.stringProvider = stringProvider;
    this.mainThreadPoster = mainThreadPoster;
  }

  @Override
  public DeepLinkPastOrdersHandler get() {
    // Each provider is asked for its value once per call, in the order the handler constructor
    // declares. Every parameter has a distinct interface type, so a swapped position fails to
    // compile rather than silently wiring the wrong dependency.
    return newInstance(notificationEventsProvider.get(), mainScreenRouter.get(), intentHelper.get(), stringProvider.get(), mainThreadPoster.get());
  }

  public static DeepLinkPastOrdersHandler_Factory create(Provider<INotificationEventsProvider> notificationEventsProvider, Provider<IMainScreenRouter> mainScreenRouter, Provider<IIntentHelper> intentHelper, Provider<IStringProvider> stringProvider, Provider<IMainThreadPoster> mainThreadPoster) {
    return new DeepLinkPastOrdersHandler_Factory(notificationEventsProvider, mainScreenRouter, intentHelper, stringProvider, mainThreadPoster);
  }

  public static DeepLinkPastOrdersHandler newInstance(INotificationEventsProvider notificationEventsProvider, IMainScreenRouter mainScreenRouter, IIntentHelper intentHelper, IStringProvider stringProvider, IMainThreadPoster mainThreadPoster) {
    return new DeepLinkPastOrdersHandler(notificationEventsProvider, mainScreenRouter, intentHelper, stringProvider, mainThreadPoster);
  }
}
