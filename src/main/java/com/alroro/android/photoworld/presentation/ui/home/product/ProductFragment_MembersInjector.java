/*
 * Static setters that write ProductFragment's twelve @Inject fields, one method per field. They
 * assign the fields directly, which works because none of those fields is private. They must run
 * before the lifecycle methods that read the fields; for example, onStart registers on eventBus
 * and calls pushProviderManager.
 */
package com.alroro.android.photoworld.presentation.ui.home.product;

import android.aleks.com.eventtracker.EventTracker;

import androidx.appcompat.app.AppCompatActivity;

import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;

import org.greenrobot.eventbus.EventBus;

public final class ProductFragment_MembersInjector {
  /**
   * deviceRepo decides between the offline alert and a reload when the configuration status is
   * ERROR.
   */
  public static void injectDeviceRepo(ProductFragment instance, IDeviceRepo deviceRepo) {
    instance.deviceRepo = deviceRepo;
  }

  public static void injectEventTrackerInteractor(ProductFragment instance,
      IEventTrackerInteractor eventTrackerInteractor) {
    instance.eventTrackerInteractor = eventTrackerInteractor;
  }

  public static void injectHostActivity(ProductFragment instance, AppCompatActivity hostActivity) {
    instance.hostActivity = hostActivity;
  }

  /**
   * Must be set before onStart, which registers on this bus.
   */
  public static void injectEventBus(ProductFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectEventTracker(ProductFragment instance, EventTracker eventTracker) {
    // eventTracker records the selection in trackSelectedSaleItem.
    instance.eventTracker = eventTracker;
  }

  public static void injectPreferencesUtil(ProductFragment instance,
      PreferencesUtil preferencesUtil) {
    // The mobile-data dialog handlers write the user's choice through this.
    instance.preferencesUtil = preferencesUtil;
  }

  public static void injectProductManager(ProductFragment instance,
      IProductManager productManager) {
    // productManager receives showSaleItem for the pending pick.
    instance.productManager = productManager;
  }

  public static void injectUserLoginManager(ProductFragment instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectPushProviderManager(ProductFragment instance,
      IPushProviderManager pushProviderManager) {
    instance.pushProviderManager = pushProviderManager;
  }

  public static void injectMultiProjectManager(ProductFragment instance,
      IMultiProjectManger multiProjectManager) {
    // multiProjectManager gates both the configuration check and showSaleItem.
    instance.multiProjectManager = multiProjectManager;
  }

  public static void injectSchedulerProvider(ProductFragment instance,
      ISchedulerProvider schedulerProvider) {
    // Supplies the IO scheduler that group tracking runs on.
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectTrackingConfigRepository(ProductFragment instance,
      ITrackingConfigRepository trackingConfigRepository) {
    // trackingConfigRepository turns the group id into the tracking name logged with it.
    instance.trackingConfigRepository = trackingConfigRepository;
  }
}
