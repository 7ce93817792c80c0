/*
 * Produces DeepLinkSaleItemHandler objects through Dagger's Factory interface from eight
 * providers, with the same dependency set and order as the sale item group factory in this
 * package. Construction only stores the providers, and nothing is resolved until get is called.
 * get then pulls one value from each provider and delegates to newInstance, which invokes the
 * handler constructor directly for callers that already have concrete dependencies. No handler or
 * dependency is kept between calls.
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

public final class DeepLinkSaleItemHandler_Factory
    implements Factory<DeepLinkSaleItemHandler> {
  /**
   * The order in which these final fields are declared has no effect at runtime. What matters is
   * that get passes their values in the positions the handler constructor declares, from tracking
   * configuration first to the main thread poster last.
   */
  private final Provider<ITrackingConfigRepository> trackingConfigRepository;

  private final Provider<IStorefrontRepository> storefrontRepository;

  private final Provider<ILoadAppDataManager> appDataManager;

  private final Provider<INotificationEventsProvider> notificationEventsProvider;

  private final Provider<IMainScreenRouter> mainScreenRouter;

  private final Provider<IIntentHelper> intentHelper;

  private final Provider<IStringProvider> stringProvider;

  private final Provider<IMainThreadPoster> mainThreadPoster;

  public DeepLinkSaleItemHandler_Factory(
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
  public DeepLinkSaleItemHandler get() {
    // Every get call queries each provider again, so two handlers from this factory share a
    // dependency only if that provider returns the same object each time.
    return newInstance(trackingConfigRepository.get(),
        storefrontRepository.get(), appDataManager.get(),
        notificationEventsProvider.get(), mainScreenRouter.get(),
        intentHelper.get(), stringProvider.get(), mainThreadPoster.get());
  }

  /**
   * Static counterpart to the constructor with the same parameter list. It adds no checks, so a
   * null provider is stored as is and only fails when get dereferences it.
   */
  public static DeepLinkSaleItemHandler_Factory create(
      Provider<ITrackingConfigRepository> trackingConfigRepository,
      Provider<IStorefrontRepository> storefrontRepository,
      Provider<ILoadAppDataManager> appDataManager,
      Provider<INotificationEventsProvider> notificationEventsProvider,
      Provider<IMainScreenRouter> mainScreenRouter,
      Provider<IIntentHelper> intentHelper,
      Provider<IStringProvider> stringProvider,
      Provider<IMainThreadPoster> mainThreadPoster) {
    return new DeepLinkSaleItemHandler_Factory(trackingConfigRepository,
        storefrontRepository, appDataManager, notificationEventsProvider,
        mainScreenRouter, intentHelper, stringProvider, mainThreadPoster);
  }

  public static DeepLinkSaleItemHandler newInstance(
      ITrackingConfigRepository trackingConfigRepository,
      IStorefrontRepository storefrontRepository,
      ILoadAppDataManager appDataManager,
      INotificationEventsProvider notificationEventsProvider,
      IMainScreenRouter mainScreenRouter,
      IIntentHelper intentHelper,
      IStringProvider stringProvider,
      IMainThreadPoster mainThreadPoster) {
    return new DeepLinkSaleItemHandler(trackingConfigRepository,
        storefrontRepository, appDataManager, notificationEventsProvider,
        mainScreenRouter, intentHelper, stringProvider, mainThreadPoster);
  }
}
