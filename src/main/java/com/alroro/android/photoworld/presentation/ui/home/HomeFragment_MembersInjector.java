/*
 * Writes each of HomeFragment's dependencies straight into its field, one static method per
 * dependency, so the fields must be reachable from this package. The methods share no state, check
 * nothing and need no particular order, and each call replaces the field's value, null included.
 * Most methods fill one field, but injectDeviceRepo fills two. Several methods take the same
 * interface type, so only the method called decides which field an object lands in.
 */
package com.alroro.android.photoworld.presentation.ui.home;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.logic.TellMeMoreLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.order.IPastOrderLogic;
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiCallRouter;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;
import com.alroro.android.photoworld.presentation.link.IDeepLinkSaleItemGroupHandler;
import com.alroro.android.photoworld.presentation.link.IDeepLinkSaleItemHandler;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.logout.ILogoutPresenter;
import com.alroro.android.photoworld.presentation.ui.magicbooks.ShowMagicBookScreenRequestHandler;
import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.emarsys.IEmarsysUnreadMessagesBadgeUpdater;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;

import app.limits.CompletionCallback;
import org.greenrobot.eventbus.EventBus;

public final class HomeFragment_MembersInjector {
    public static void injectAuthCredentialRepo(HomeFragment homeFragment, IAuthCredentialRepo iAuthCredentialRepo) {
        homeFragment.authCredentialRepo = iAuthCredentialRepo;
    }

    /**
     * Writes authenticateLogic, while injectLoginLogic writes mAuthenticator from the same
     * IAuthenticateLogic type. The two fields hold the same object only if both methods receive
     * it.
     */
    public static void injectAuthenticateLogic(HomeFragment homeFragment, IAuthenticateLogic iAuthenticateLogic) {
        homeFragment.authenticateLogic = iAuthenticateLogic;
    }

    /**
     * Despite the method name, the CompletionCallback is stored in analyticsSession, and this is
     * the only method here that sets that field.
     */
    public static void injectConfigProvider(HomeFragment homeFragment, CompletionCallback completionCallback) {
        homeFragment.analyticsSession = completionCallback;
    }

    public static void injectDataHolder(HomeFragment homeFragment, IDataHolder iDataHolder) {
        homeFragment.dataHolder = iDataHolder;
    }

    /**
     * The group handler and the single sale item handler have distinct interface types, so their
     * fields cannot be swapped by passing arguments in the wrong order.
     */
    public static void injectDeepLinkSaleItemGroupHandler(HomeFragment homeFragment, IDeepLinkSaleItemGroupHandler iDeepLinkSaleItemGroupHandler) {
        homeFragment.mDeepLinkSaleItemGroupHandler = iDeepLinkSaleItemGroupHandler;
    }

    public static void injectDeepLinkSaleItemHandler(HomeFragment homeFragment, IDeepLinkSaleItemHandler iDeepLinkSaleItemHandler) {
        homeFragment.mDeepLinkSaleItemHandler = iDeepLinkSaleItemHandler;
    }

    public static void injectDeviceRepo(HomeFragment homeFragment, IDeviceRepo iDeviceRepo) {
        // One IDeviceRepo goes into both deviceRepo and mDeviceRepo, so right after this call the
        // two fields refer to the same object.
        homeFragment.deviceRepo = iDeviceRepo;
        homeFragment.mDeviceRepo = iDeviceRepo;
    }

    /**
     * The router, configuration repository and unread badge updater each have their own method,
     * and none of them relies on another being set first.
     */
    public static void injectEmarsysApiRouter(HomeFragment homeFragment, IEmarsysApiRouter iEmarsysApiRouter) {
        homeFragment.mEmarsysApiRouter = iEmarsysApiRouter;
    }

    public static void injectEmarsysConfigRepo(HomeFragment homeFragment, IEmarsysConfigRepo iEmarsysConfigRepo) {
        homeFragment.mEmarsysConfigRepo = iEmarsysConfigRepo;
    }

    public static void injectEmarsysUnreadMessagesBadgeUpdater(HomeFragment homeFragment, IEmarsysUnreadMessagesBadgeUpdater iEmarsysUnreadMessagesBadgeUpdater) {
        homeFragment.mEmarsysBadgeUpdater = iEmarsysUnreadMessagesBadgeUpdater;
    }

    /**
     * Stores whatever greenrobot EventBus instance the caller passes; whether it is the default
     * bus is decided by the caller.
     */
    public static void injectEventBus(HomeFragment homeFragment, EventBus eventBus) {
        homeFragment.eventBus = eventBus;
    }

    public static void injectEventTrackerInteractor(HomeFragment homeFragment, IEventTrackerInteractor iEventTrackerInteractor) {
        homeFragment.eventTrackerInteractor = iEventTrackerInteractor;
    }

    public static void injectHomeInteractor(HomeFragment homeFragment, IHomeInteractor iHomeInteractor) {
        homeFragment.homeInteractor = iHomeInteractor;
    }

    public static void injectInAppMessageSettingsRepository(HomeFragment homeFragment, IInAppMessageSettingsRepository iInAppMessageSettingsRepository) {
        homeFragment.mInAppMessageSettingsRepo = iInAppMessageSettingsRepository;
    }

    /**
     * Takes the same type as injectAuthenticateLogic, so swapping the two calls would compile and
     * silently exchange what the fields hold.
     */
    public static void injectLoginLogic(HomeFragment homeFragment, IAuthenticateLogic iAuthenticateLogic) {
        homeFragment.mAuthenticator = iAuthenticateLogic;
    }

    public static void injectLogoutPresenter(HomeFragment homeFragment, ILogoutPresenter iLogoutPresenter) {
        homeFragment.mLogoutPresenter = iLogoutPresenter;
    }

    /**
     * Sets the single ShowMagicBookScreenRequestHandler field here, the type that HomeAdapter's
     * constructor takes twice.
     */
    public static void injectMagicBookScreenRequestHandler(HomeFragment homeFragment, ShowMagicBookScreenRequestHandler showMagicBookScreenRequestHandler) {
        homeFragment.magicBookRequestHandler = showMagicBookScreenRequestHandler;
    }

    public static void injectMainScreenRouter(HomeFragment homeFragment, IMainScreenRouter iMainScreenRouter) {
        homeFragment.mMainScreenRouter = iMainScreenRouter;
    }

    public static void injectMediaAnalyzerEvaluator(HomeFragment homeFragment, IMediaAnalyzerEvaluator iMediaAnalyzerEvaluator) {
        homeFragment.mMediaAnalyzerEvaluator = iMediaAnalyzerEvaluator;
    }

    public static void injectNotificationEventsProvider(HomeFragment homeFragment, INotificationEventsProvider iNotificationEventsProvider) {
        homeFragment.notificationEventsProvider = iNotificationEventsProvider;
    }

    /**
     * The order logic, order repository and past-order logic are three different types, each kept
     * in its own field.
     */
    public static void injectOrderLogic(HomeFragment homeFragment, IOrderLogic iOrderLogic) {
        homeFragment.orderLogic = iOrderLogic;
    }

    public static void injectOrderRepository(HomeFragment homeFragment, IOrderRepository iOrderRepository) {
        homeFragment.mOrderRepository = iOrderRepository;
    }

    public static void injectPastOrderLogic(HomeFragment homeFragment, IPastOrderLogic iPastOrderLogic) {
        homeFragment.pastOrderLogic = iPastOrderLogic;
    }

    public static void injectAlroroApiCallRouter(HomeFragment homeFragment, IAlroroApiCallRouter iAlroroApiCallRouter) {
        homeFragment.mAlroroApiCallRouter = iAlroroApiCallRouter;
    }

    /**
     * The preferences repository is an interface type and PreferencesUtil a concrete class, and
     * they are held in separate fields.
     */
    public static void injectPreferencesRepository(HomeFragment homeFragment, IPreferencesRepository iPreferencesRepository) {
        homeFragment.preferencesRepository = iPreferencesRepository;
    }

    public static void injectPreferencesUtil(HomeFragment homeFragment, PreferencesUtil preferencesUtil) {
        homeFragment.preferencesUtil = preferencesUtil;
    }

    public static void injectProductBuilderDataProvider(HomeFragment homeFragment, IProductBuilderDataProvider iProductBuilderDataProvider) {
        homeFragment.productBuilderDataProvider = iProductBuilderDataProvider;
    }

    public static void injectPushProviderManager(HomeFragment homeFragment, IPushProviderManager iPushProviderManager) {
        homeFragment.pushProviderManager = iPushProviderManager;
    }

    /**
     * Takes the same IStorefrontLogic type as injectStorefrontLogic but writes mStorefrontSource.
     * Only the method name separates the secondary source from storefrontLogic, so handing the two
     * objects to the wrong methods compiles without error.
     */
    public static void injectSecondaryStorefrontLogic(HomeFragment homeFragment, IStorefrontLogic iStorefrontLogic) {
        homeFragment.mStorefrontSource = iStorefrontLogic;
    }

    public static void injectSchedulerProvider(HomeFragment homeFragment, ISchedulerProvider iSchedulerProvider) {
        homeFragment.schedulerProvider = iSchedulerProvider;
    }

    public static void injectStoreCountryConfigLogic(HomeFragment homeFragment, IStoreCountryConfigLogic iStoreCountryConfigLogic) {
        homeFragment.storeCountryConfigLogic = iStoreCountryConfigLogic;
    }

    /**
     * Writes storefrontLogic, the counterpart of mStorefrontSource set by
     * injectSecondaryStorefrontLogic.
     */
    public static void injectStorefrontLogic(HomeFragment homeFragment, IStorefrontLogic iStorefrontLogic) {
        homeFragment.storefrontLogic = iStorefrontLogic;
    }

    public static void injectTellMeMoreLogic(HomeFragment homeFragment, TellMeMoreLogic tellMeMoreLogic) {
        homeFragment.tellMeMoreLogic = tellMeMoreLogic;
    }

    public static void injectTrackingConfigRepository(HomeFragment homeFragment, ITrackingConfigRepository iTrackingConfigRepository) {
        homeFragment.mTrackingConfigRepository = iTrackingConfigRepository;
    }

    /**
     * UserLoginManager is a concrete class and IUserLoginRepo an interface. Their fields are set
     * independently, with nothing here linking them.
     */
    public static void injectUserLoginManager(HomeFragment homeFragment, UserLoginManager userLoginManager) {
        homeFragment.userLoginManager = userLoginManager;
    }

    public static void injectUserLoginRepo(HomeFragment homeFragment, IUserLoginRepo iUserLoginRepo) {
        homeFragment.mUserLoginRepo = iUserLoginRepo;
    }
}
