/*
 * Static setters that store each given collaborator directly in a field of a
 * PackagesScreenFragment, one field per method, with no checks, so a null argument is stored as
 * is. The eleven methods each write a different field, so they can be called in any order, and
 * calling one again replaces the earlier value. The assignments need the fragment's fields to be
 * visible from this package.
 */
package com.alroro.android.photoworld.presentation.ui.packages;

import android.aleks.com.eventtracker.EventTracker;

import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import app.limits.CompletionCallback;
import org.greenrobot.eventbus.EventBus;

/**
 * Final and made only of static methods, so it is used without creating an instance.
 */
public final class PackagesScreenFragment_MembersInjector {
  public static void injectDeviceRepo(PackagesScreenFragment instance, IDeviceRepo deviceRepo) {
    instance.deviceRepo = deviceRepo;
  }

  /**
   * The d argument is kept in the sessionController field.
   */
  public static void injectTracker(PackagesScreenFragment instance,
      CompletionCallback tracker) {
    // The fragment's sessionController field must have a type to which a CompletionCallback can be
    // assigned.
    instance.sessionController = tracker;
  }

  /**
   * The argument lands in the eventBus field.
   */
  public static void injectNavigator(PackagesScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Stores a different object from the CompletionCallback that injectTracker stores, and in a
   * different field.
   */
  public static void injectEventTracker(PackagesScreenFragment instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectPriceFormatter(PackagesScreenFragment instance,
      IPriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectPushProviderManager(PackagesScreenFragment instance,
      IPushProviderManager pushProviderManager) {
    instance.pushProviderManager = pushProviderManager;
  }

  public static void injectMainScreenRouter(PackagesScreenFragment instance,
      IMainScreenRouter mainScreenRouter) {
    instance.mainScreenRouter = mainScreenRouter;
  }

  /**
   * IPackagesManager is not imported, so it resolves from this same package.
   */
  public static void injectPackagesManager(PackagesScreenFragment instance,
      IPackagesManager packagesManager) {
    instance.packagesManager = packagesManager;
  }

  public static void injectPrintParametersRepository(PackagesScreenFragment instance,
      IPrintParametersRepository printParametersRepository) {
    instance.printParametersRepository = printParametersRepository;
  }

  public static void injectSchedulerProvider(PackagesScreenFragment instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectTrackingConfigRepository(PackagesScreenFragment instance,
      ITrackingConfigRepository trackingConfigRepository) {
    instance.trackingConfigRepository = trackingConfigRepository;
  }
}
