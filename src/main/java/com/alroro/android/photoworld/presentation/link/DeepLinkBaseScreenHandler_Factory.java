/*
 * Builds DeepLinkBaseScreenHandler instances for Dagger by keeping one javax.inject Provider for
 * each constructor dependency and resolving all five whenever get() runs. create wraps the
 * providers in a factory. get pulls a current value from every provider and hands them to
 * newInstance, which calls the handler constructor directly, so code that already holds the
 * dependencies can skip the providers. The only state is the five provider references set at
 * construction, and the factory caches no handler.
 */
package com.alroro.android.photoworld.presentation.link;

import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.utils.IIntentHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkBaseScreenHandler_Factory implements Factory<DeepLinkBaseScreenHandler> {
  private Provider<INotificationEventsProvider> notificationEventsProvider;

  private Provider<IMainScreenRouter> mainScreenRouter;

  private Provider<IIntentHelper> intentHelper;

  private Provider<IStringProvider> stringProvider;

  private Provider<IMainThreadPoster> mainThreadPoster;

  public DeepLinkBaseScreenHandler_Factory(Provider<INotificationEventsProvider> notificationEventsProvider, Provider<IMainScreenRouter> mainScreenRouter, Provider<IIntentHelper> intentHelper, Provider<IStringProvider> stringProvider, Provider<IMainThreadPoster> mainThreadPoster) {
    this.notificationEventsProvider = notificationEventsProvider;
    this.mainScreenRouter = mainScreenRouter;
    this.intentHelper = intentHelper;
    this.stringProvider = stringProvider;
    this.mainThreadPoster = mainThreadPoster;
  }

  public static DeepLinkBaseScreenHandler_Factory create(Provider<INotificationEventsProvider> notificationEventsProvider, Provider<IMainScreenRouter> mainScreenRouter, Provider<IIntentHelper> intentHelper, Provider<IStringProvider> stringProvider, Provider<IMainThreadPoster> mainThreadPoster) {
    return new DeepLinkBaseScreenHandler_Factory(notificationEventsProvider, mainScreenRouter, intentHelper, stringProvider, mainThreadPoster);
  }

  @Override
  public DeepLinkBaseScreenHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // from notification events to the main thread poster. Every call builds a new handler, but
    // whether repeated calls share dependency objects depends on each provider's scope.
    return newInstance(notificationEventsProvider.get(), mainScreenRouter.get(), intentHelper.get(), stringProvider.get(), mainThreadPoster.get());
  }

  public static DeepLinkBaseScreenHandler newInstance(INotificationEventsProvider notificationEventsProvider, IMainScreenRouter mainScreenRouter, IIntentHelper intentHelper, IStringProvider stringProvider, IMainThreadPoster mainThreadPoster) {
    return new DeepLinkBaseScreenHandler(notificationEventsProvider, mainScreenRouter, intentHelper, stringProvider, mainThreadPoster);
  }
}
