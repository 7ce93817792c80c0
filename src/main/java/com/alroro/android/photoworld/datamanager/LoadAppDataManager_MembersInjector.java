/*
 * Static setters, one for each @Inject field of LoadAppDataManager, each assigning the given value
 * straight to that field. They can write the fields directly because the fields are protected and
 * this class shares their package. No setter checks for null or depends on another, so the order
 * of calls does not matter among themselves. LoadAppDataManager's constructor reads mContext right
 * after inject(this), so the Context must be in place by then.
 */
package com.alroro.android.photoworld.datamanager;

import android.content.Context;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.domain.config.IConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigLogic;
import com.alroro.android.photoworld.domain.print.ICalendarYearUpdateLogic;
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static methods and keeps no state of its own.
 */
public final class LoadAppDataManager_MembersInjector {

   public static void injectMEventBus(LoadAppDataManager instance, EventBus eventBus) {
      instance.mEventBus = eventBus;
   }

   public static void injectMStoreCountryConfigLogic(LoadAppDataManager instance, IStoreCountryConfigLogic storeCountryConfigLogic) {
      instance.mStoreCountryConfigLogic = storeCountryConfigLogic;
   }

   /**
    * Every Rx chain in LoadAppDataManager takes its schedulers from this value, so it must be
    * non-null before any load starts.
    */
   public static void injectMSchedulerProvider(LoadAppDataManager instance, ISchedulerProvider schedulerProvider) {
      instance.mSchedulerProvider = schedulerProvider;
   }

   public static void injectMTellMeMoreLogic(LoadAppDataManager instance, ITellMeMoreLogic tellMeMoreLogic) {
      instance.mTellMeMoreLogic = tellMeMoreLogic;
   }

   public static void injectMConfigLogic(LoadAppDataManager instance, IConfigLogic configLogic) {
      instance.mConfigLogic = configLogic;
   }

   public static void injectMUserAuthCredentialRepo(LoadAppDataManager instance, IAuthCredentialRepo authCredentialRepo) {
      instance.mUserAuthCredentialRepo = authCredentialRepo;
   }

   public static void injectMUserLoginManager(LoadAppDataManager instance, UserLoginManager userLoginManager) {
      instance.mUserLoginManager = userLoginManager;
   }

   /**
    * The disposables of registerUser, cacheLibraryVersionLogic, updateCalendarYears and
    * loadClientConfiguration are added to this handler.
    */
   public static void injectMIAppDisposableHandler(LoadAppDataManager instance, IAppDisposableHandler iAppDisposableHandler) {
      instance.mIAppDisposableHandler = iAppDisposableHandler;
   }

   public static void injectMAppInfoRepo(LoadAppDataManager instance, IAppInfoRepo appInfoRepo) {
      instance.mAppInfoRepo = appInfoRepo;
   }

   @AppContext
   public static void injectMContext(LoadAppDataManager instance, Context context) {
      instance.mContext = context;
   }

   public static void injectMIPrintParametersLogic(LoadAppDataManager instance, IPrintParametersLogic iPrintParametersLogic) {
      instance.mIPrintParametersLogic = iPrintParametersLogic;
   }

   /**
    * The manager asks this repo for network availability, both to choose the offline config path
    * and to swap in the offline splash text.
    */
   public static void injectMIDeviceRepo(LoadAppDataManager instance, IDeviceRepo iDeviceRepo) {
      instance.mIDeviceRepo = iDeviceRepo;
   }

   public static void injectMITrackingConfigLogic(LoadAppDataManager instance, ITrackingConfigLogic iTrackingConfigLogic) {
      instance.mITrackingConfigLogic = iTrackingConfigLogic;
   }

   public static void injectMStorefrontLogic(LoadAppDataManager instance, IStorefrontLogic iStorefrontLogic) {
      instance.mStorefrontLogic = iStorefrontLogic;
   }

   public static void injectMIEmarsysApiRouter(LoadAppDataManager instance, IEmarsysApiRouter iEmarsysApiRouter) {
      instance.mIEmarsysApiRouter = iEmarsysApiRouter;
   }

   /**
    * Source of the cached product builder config used when the device is offline.
    */
   public static void injectMIConfigLocalRepo(LoadAppDataManager instance, IConfigLocalRepo iConfigLocalRepo) {
      instance.mIConfigLocalRepo = iConfigLocalRepo;
   }

   public static void injectMICalendarYearUpdateLogic(LoadAppDataManager instance, ICalendarYearUpdateLogic iCalendarYearUpdateLogic) {
      instance.mICalendarYearUpdateLogic = iCalendarYearUpdateLogic;
   }

   public static void injectMIEventLogger(LoadAppDataManager instance, IEventLogger iEventLogger) {
      instance.mIEventLogger = iEventLogger;
   }
}
