/*
 * Assigns MainActivity's dependencies one at a time. Each public static method takes the activity
 * and one object, and writes that object straight into the matching activity field. The class
 * keeps no state and its methods never call one another, so they can run in any order, and each
 * field holds whatever was passed last. The writes reach the fields directly, which compiles only
 * because MainActivity sits in this same package and those fields are not private.
 */
package com.alroro.android.photoworld;

import android.aleks.com.eventtracker.EventTracker;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;

import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.infrastructure.IConfirmationDialogResultModel;
import com.alroro.android.photoworld.login.google.photos.IGooglePhotosLoginManager;
import com.alroro.android.photoworld.main.IMainPresenter;
import com.alroro.android.photoworld.messaging.inapp.IInAppMessageManager;
import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandlerDispatcher;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.services.observers.NetworkChangesObserver;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.emarsys.IEmarsysUnreadMessagesBadgeUpdater;
import com.alroro.android.photoworld.utils.IScreenHelper;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;

import dagger.android.DispatchingAndroidInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Methods are ordered by target field name in plain character order, which is why
 * mUserLoginManager comes before mainRouter; putting a new method at its sorted place keeps the
 * list easy to scan.
 */
public final class MainActivity_MembersInjector {
  /**
   * No argument is checked: passing null stores null, and the failure shows only later, when the
   * activity uses the field.
   */
  public static void injectAppConfigRepo(
      MainActivity instance, IAppConfigRepo appConfigRepo) {
    instance.appConfigRepo = appConfigRepo;
  }

  public static void injectDeviceRepo(
      MainActivity instance, IDeviceRepo deviceRepo) {
    instance.deviceRepo = deviceRepo;
  }

  public static void injectDisposableHandler(
      MainActivity instance, IAppDisposableHandler disposableHandler) {
    instance.disposableHandler = disposableHandler;
  }

  /**
   * The bus arrives as an argument, so the activity holds whichever EventBus instance the caller
   * supplies.
   */
  public static void injectEventBus(MainActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectEventTrackerInteractor(
      MainActivity instance, IEventTrackerInteractor eventTrackerInteractor) {
    instance.eventTrackerInteractor = eventTrackerInteractor;
  }

  public static void injectGooglePhotosLoginManager(
      MainActivity instance, IGooglePhotosLoginManager googlePhotosLoginManager) {
    instance.googlePhotosLoginManager = googlePhotosLoginManager;
  }

  /**
   * From here on several targets carry an m prefix that the method and parameter names drop, so
   * each method is named after the dependency, not after the field.
   */
  public static void injectAppInfoRepo(
      MainActivity instance, IAppInfoRepo appInfoRepo) {
    instance.mAppInfoRepo = appInfoRepo;
  }

  public static void injectAuthenticateLogic(
      MainActivity instance, IAuthenticateLogic authenticateLogic) {
    instance.mAuthenticateLogic = authenticateLogic;
  }

  public static void injectBadgeUpdater(
      MainActivity instance, IEmarsysUnreadMessagesBadgeUpdater badgeUpdater) {
    instance.mBadgeUpdater = badgeUpdater;
  }

  public static void injectConfirmationDialogResultModel(
      MainActivity instance, IConfirmationDialogResultModel confirmationDialogResultModel) {
    instance.mConfirmationDialogResultModel = confirmationDialogResultModel;
  }

  /**
   * Only the reference is stored; nothing is read from the data holder at injection time.
   */
  public static void injectDataHolder(
      MainActivity instance, IDataHolder dataHolder) {
    instance.mDataHolder = dataHolder;
  }

  /**
   * The dispatcher is typed on Object, so the stored DispatchingAndroidInjector is not bound to
   * one target class.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      MainActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.mFragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * An EventTracker from the eventtracker library goes into mGoogleAnalyticsTracker, a field
   * separate from eventTrackerInteractor, so the activity can hold two different tracking objects.
   */
  public static void injectGoogleAnalyticsTracker(
      MainActivity instance, EventTracker googleAnalyticsTracker) {
    instance.mGoogleAnalyticsTracker = googleAnalyticsTracker;
  }

  /**
   * Method, parameter and field say popup while the type is IInAppMessageManager; the name is kept
   * as it stands.
   */
  public static void injectInAppPopupManager(
      MainActivity instance, IInAppMessageManager inAppPopupManager) {
    instance.mInAppPopupManager = inAppPopupManager;
  }

  public static void injectIntentDispatcher(
      MainActivity instance, IIntentHandlerDispatcher intentDispatcher) {
    instance.mIntentDispatcher = intentDispatcher;
  }

  /**
   * The presenter is handed in ready-made; this method stores the reference and does not attach
   * the activity to it.
   */
  public static void injectMainPresenter(
      MainActivity instance, IMainPresenter mainPresenter) {
    instance.mMainPresenter = mainPresenter;
  }

  public static void injectThumbnailManager(
      MainActivity instance, IThumbnailManager thumbnailManager) {
    instance.mThumbnailManager = thumbnailManager;
  }

  /**
   * NetworkChangesObserver, like PreferencesUtil and UserLoginManager below, is a concrete class
   * rather than an interface, so the stored object is that class or a subclass of it.
   */
  public static void injectNetworkChangesObserver(
      MainActivity instance, NetworkChangesObserver networkChangesObserver) {
    instance.mNetworkChangesObserver = networkChangesObserver;
  }

  public static void injectPreferencesUtil(
      MainActivity instance, PreferencesUtil preferencesUtil) {
    instance.mPreferencesUtil = preferencesUtil;
  }

  public static void injectPushProviderManager(
      MainActivity instance, IPushProviderManager pushProviderManager) {
    instance.mPushProviderManager = pushProviderManager;
  }

  public static void injectRepoFactory(
      MainActivity instance, IRepoFactory repoFactory) {
    instance.mRepoFactory = repoFactory;
  }

  /**
   * The scheduler provider set here and the Scheduler set by injectUploadScheduler are different
   * objects in different fields.
   */
  public static void injectSchedulerProvider(
      MainActivity instance, ISchedulerProvider schedulerProvider) {
    instance.mSchedulerProvider = schedulerProvider;
  }

  public static void injectScreenHelper(
      MainActivity instance, IScreenHelper screenHelper) {
    instance.mScreenHelper = screenHelper;
  }

  public static void injectStoreCountryConfigRepository(
      MainActivity instance,
      IStoreCountryConfigRepository storeCountryConfigRepository) {
    instance.mStoreCountryConfigRepository = storeCountryConfigRepository;
  }

  /**
   * Uploads involve two fields on the activity, this manager and uploadScheduler, and each is set
   * independently of the other.
   */
  public static void injectUploadManager(
      MainActivity instance, IUploadManager uploadManager) {
    instance.mUploadManager = uploadManager;
  }

  public static void injectUserLoginManager(
      MainActivity instance, UserLoginManager userLoginManager) {
    instance.mUserLoginManager = userLoginManager;
  }

  public static void injectMainRouter(
      MainActivity instance, IMainScreenRouter mainRouter) {
    instance.mainRouter = mainRouter;
  }

  /**
   * The parameter type is IMultiProjectManger, spelled as declared, while the field is
   * multipleProjectsManager.
   */
  public static void injectMultipleProjectsManager(
      MainActivity instance, IMultiProjectManger multipleProjectsManager) {
    instance.multipleProjectsManager = multipleProjectsManager;
  }

  public static void injectOrderRepository(
      MainActivity instance, IOrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectPreferencesRepository(
      MainActivity instance, IPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectPrintParametersLogic(
      MainActivity instance, IPrintParametersLogic printParametersLogic) {
    instance.printParametersLogic = printParametersLogic;
  }

  /**
   * This provider and mStoreCountryConfigRepository are separate fields, so setting one leaves the
   * other untouched.
   */
  public static void injectStoreCountryProvider(
      MainActivity instance, IStoreCountryProvider storeCountryProvider) {
    instance.storeCountryProvider = storeCountryProvider;
  }

  public static void injectStorefrontLogic(
      MainActivity instance, IStorefrontLogic storefrontLogic) {
    instance.storefrontLogic = storefrontLogic;
  }

  /**
   * Scheduler here is the app's services.Scheduler, not a java.util.concurrent type; it lands in
   * uploadScheduler.
   */
  public static void injectUploadScheduler(
      MainActivity instance, Scheduler uploadScheduler) {
    instance.uploadScheduler = uploadScheduler;
  }

  public static void injectUserLoginRepo(
      MainActivity instance, IUserLoginRepo userLoginRepo) {
    instance.userLoginRepo = userLoginRepo;
  }

  /**
   * UtilsProvider needs no import because it is in the same package as MainActivity.
   */
  public static void injectUtilsProvider(
      MainActivity instance, UtilsProvider utilsProvider) {
    instance.utilsProvider = utilsProvider;
  }
}
