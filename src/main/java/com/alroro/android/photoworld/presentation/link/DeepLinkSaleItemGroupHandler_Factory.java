/*
 * Constructs DeepLinkSaleItemGroupHandler objects for Dagger from eight providers. These are the
 * five screen-level dependencies also used by the past-orders and base handlers, plus tracking
 * configuration, the storefront repository and a load-app data manager. The providers are captured
 * once in final fields, and create is the static entry point that wraps them. get resolves all
 * eight and passes them to newInstance, a plain constructor call usable without Dagger. The
 * factory holds no handler, so state lives only in what the providers return.
 */
package com.alroro.android.photoworld.presentation.link;

import com.alroro.android.photoworld.datamanager.ILoadAppDataManager;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.utils.IIntentHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkSaleItemGroupHandler_Factory
    implements Factory<DeepLinkSaleItemGroupHandler> {
  /**
   * These three providers come before the notification, router, intent, string and poster
   * providers to match the handler constructor's parameter order. That order is kept the same
   * across create, the constructor, get and newInstance.
   */
  private final Provider<ITrackingConfigRepository> trackingConfigRepository;

  private final Provider<IStorefrontRepository> storefrontRepository;

  private final Provider<ILoadAppDataManager> appDataManager;

  private final Provider<INotificationEventsProvider> notificationEventsProvider;

  private final Provider<IMainScreenRouter> mainScreenRouter;

  private final Provider<IIntentHelper> intentHelper;

  private final Provider<IStringProvider> stringProvider;

  private final Provider<IMainThreadPoster> mainThreadPoster;

  public DeepLinkSaleItemGroupHandler_Factory(
      Provider<ITrackingConfigRepository> trackingConfigRepository,
      Provider<IStorefrontRepository> storefrontRepository,
      Provider<ILoadAppDataManager> appDataManager,
      Provider<INotificationEventsProvider> notificationEventsProvider,
      Provider<IMainScreenRouter> mainScreenRouter,
      Provider<IIntentHelper> intentHelper,
      Provider<IStringProvider> stringProvider,
      Provider<IMainThreadPoster> mainThreadPoster) {
    this.trackingConfigRepository = trackingConfigRepository;
    this.storefrontRepository = storefrontRepository;
    this.appDataManager = appDataManager;
    this.notificationEventsProvider = notificationEventsProvider;
    this.mainScreenRouter = mainScreenRouter;
    this.intentHelper = intentHelper;
    this.stringProvider = stringProvider;
    this.mainThreadPoster = mainThreadPoster;
  }

  @Override
  public DeepLinkSaleItemGroupHandler get() {
    // All eight get calls run left to right on every invocation, before the handler constructor is
    // entered. A provider that throws therefore stops the handler from being created, and the
    // providers after it are never queried.
    return newInstance(trackingConfigRepository.get(),
        storefrontRepository.get(), appDataManager.get(),
        notificationEventsProvider.get(), mainScreenRouter.get(),
        intentHelper.get(), stringProvider.get(), mainThreadPoster.get());
  }

  public static DeepLinkSaleItemGroupHandler_Factory create(
      Provider<ITrackingConfigRepository> trackingConfigRepository,
      Provider<IStorefrontRepository> storefrontRepository,
      Provider<ILoadAppDataManager> appDataManager,
      Provider<INotificationEventsProvider> notificationEventsProvider,
      Provider<IMainScreenRouter> mainScreenRouter,
      Provider<IIntentHelper> intentHelper,
      Provider<IStringProvider> stringProvider,
      Provider<IMainThreadPoster> mainThreadPoster) {
    return new DeepLinkSaleItemGroupHandler_Factory(trackingConfigRepository,
        storefrontRepository, appDataManager, notificationEventsProvider,
        mainScreenRouter, intentHelper, stringProvider, mainThreadPoster);
  }

  /**
   * Parameters mirror the provider order one to one. Adding a dependency to the handler means
   * updating this signature, the constructor, create and the argument list in get together.
   */
  public static DeepLinkSaleItemGroupHandler newInstance(
      ITrackingConfigRepository trackingConfigRepository,
      IStorefrontRepository storefrontRepository,
      ILoadAppDataManager appDataManager,
      INotificationEventsProvider notificationEventsProvider,
      IMainScreenRouter mainScreenRouter,
      IIntentHelper intentHelper,
      IStringProvider stringProvider,
      IMainThreadPoster mainThreadPoster) {
    return new DeepLinkSaleItemGroupHandler(trackingConfigRepository,
        storefrontRepository, appDataManager, notificationEventsProvider,
        mainScreenRouter, intentHelper, stringProvider, mainThreadPoster);
  }
}
