/*
 * Writes dependencies into ApplicationContext from outside that class, one static method per
 * @Inject field, nineteen in all, matching the injected fields declared there. The writes compile
 * only because those fields are package-private and this class sits in the same package, so making
 * a field private or moving either class breaks them. The methods share no state and may run in
 * any order. The application's onCreate reads several of these fields right after injection, so
 * they must all be set before then.
 */
package com.alroro.android.photoworld;

import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;
import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;

import app.limits.CompletionCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Every method writes one dependency straight into a field of the given ApplicationContext. Nothing
 * is checked, so a null argument is stored as null and replaces any earlier value.
 */
public final class ApplicationContext_MembersInjector {
  /**
   * gson is read by LocalDataManager.init in onCreate right after injection.
   */
  public static void injectGson(
      ApplicationContext instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectEventBus(
      ApplicationContext instance, EventBus eventBus) {
    // eventBus is the bus hideWaitView posts its event on.
    instance.eventBus = eventBus;
  }

  public static void injectUserLoginManager(
      ApplicationContext instance, UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectPushProviderManager(
      ApplicationContext instance, IPushProviderManager pushProviderManager) {
    // pushProviderManager, like emarsysApiRouter, is started in startSdks, so both must be set
    // before it runs.
    instance.pushProviderManager = pushProviderManager;
  }

  public static void injectEventTrackerInteractor(
      ApplicationContext instance, IEventTrackerInteractor eventTrackerInteractor) {
    instance.eventTrackerInteractor = eventTrackerInteractor;
  }

  public static void injectTellMeMoreLogic(
      ApplicationContext instance, ITellMeMoreLogic tellMeMoreLogic) {
    instance.tellMeMoreLogic = tellMeMoreLogic;
  }

  public static void injectPreferencesRepository(
      ApplicationContext instance, IPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectAnalytics(
      ApplicationContext instance, CompletionCallback analytics) {
    // analytics is handed to BridgeManager in onCreate and called from onTrimMemory.
    instance.analytics = analytics;
  }

  public static void injectConfigLocalRepo(
      ApplicationContext instance, IConfigLocalRepo configLocalRepo) {
    instance.configLocalRepo = configLocalRepo;
  }

  public static void injectAuthCredentialRepo(
      ApplicationContext instance, IAuthCredentialRepo authCredentialRepo) {
    instance.authCredentialRepo = authCredentialRepo;
  }

  public static void injectDataHolder(
      ApplicationContext instance, IDataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

  public static void injectAppConfigRepo(
      ApplicationContext instance, IAppConfigRepo appConfigRepo) {
    instance.appConfigRepo = appConfigRepo;
  }

  public static void injectStoreCountryProvider(
      ApplicationContext instance, IStoreCountryProvider storeCountryProvider) {
    // storeCountryProvider is passed to EventLogger when the SDKs start.
    instance.storeCountryProvider = storeCountryProvider;
  }

  public static void injectAppInfoRepo(
      ApplicationContext instance, IAppInfoRepo appInfoRepo) {
    instance.appInfoRepo = appInfoRepo;
  }

  public static void injectStorefrontLogic(
      ApplicationContext instance, IStorefrontLogic storefrontLogic) {
    // storefrontLogic is read only when a storefront load succeeds, through the listener set in
    // onCreate.
    instance.storefrontLogic = storefrontLogic;
  }

  public static void injectEmarsysApiRouter(
      ApplicationContext instance, IEmarsysApiRouter emarsysApiRouter) {
    instance.emarsysApiRouter = emarsysApiRouter;
  }

  public static void injectCalvinProvider(
      ApplicationContext instance, ICalvinProvider calvinProvider) {
    // calvinProvider goes to LocalDataManager.init together with gson.
    instance.calvinProvider = calvinProvider;
  }

  public static void injectThumbnailManager(
      ApplicationContext instance, IThumbnailManager thumbnailManager) {
    // thumbnailManager is the object getThumbnailManager returns.
    instance.thumbnailManager = thumbnailManager;
  }

  public static void injectAndroidInjector(
      ApplicationContext instance, DispatchingAndroidInjector<Object> androidInjector) {
    // androidInjector is what ApplicationContext.androidInjector() returns for injecting
    // activities and fragments.
    instance.androidInjector = androidInjector;
  }
}
