/*
 * Runs the app's screens inside one activity. onCreate injects the dependencies, wires the router,
 * presenter, event bus and network receiver, and on a fresh start shows the splash and starts the
 * app data load. Navigation mostly arrives as EventBus events handled on the main thread; many
 * handlers build a fragment and push it through showContent, while others hand over to the main
 * router or show a dialog. Intents go to the intent dispatcher on create and on each new intent,
 * and pending ones are flushed with dispatchPending once Home has been shown. The activity also
 * hosts the image picker, starting and ending each source's sign-in and reloading the open picker
 * afterwards.
 */
package com.alroro.android.photoworld;

import android.Manifest;
import android.aleks.com.eventtracker.EventProperty;
import android.aleks.com.eventtracker.EventTracker;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.mibedex.com.imagepicker.interfaces.IPickerInAppPopupManager;
import android.mibedex.com.imagepicker.listeners.IRequestPermission;
import android.mibedex.com.imagepicker.listeners.ImagePickerEventListener;
import android.mibedex.com.imagepicker.models.DoneButtonAction;
import android.mibedex.com.imagepicker.models.GsonProvider;
import android.mibedex.com.imagepicker.models.ImageProviderKind;
import android.mibedex.com.imagepicker.models.PickedImage;
import android.mibedex.com.imagepicker.models.PickerScreen;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnail;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;
import android.mibedex.com.imagepicker.util.DropboxUtils;
import android.printastic.com.imagepicker.ui.ImagePickerFragment;
import android.printastic.com.imagepicker.ui.InstagramAuthFragment;
import android.printastic.com.imagepicker.ui.WaitDialog;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.async.tasks.MagicBookPrepareAsyncTask;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.datamanager.LoadAppDataManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.config.models.AlroroStoreCountryConfigT;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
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
import com.alroro.android.photoworld.enums.RetryButtonMode;
import com.alroro.android.photoworld.infrastructure.IConfirmationDialogResultModel;
import com.alroro.android.photoworld.infrastructure.app.com.AlertDialogClickListenerEvent;
import com.alroro.android.photoworld.infrastructure.app.com.CloseFragmentEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerNegativeEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ContactSupportEmailEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ContactSupportEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ContactSupportWhatsappEvent;
import com.alroro.android.photoworld.infrastructure.app.com.CustomPushNotificationEvent;
import com.alroro.android.photoworld.infrastructure.app.com.DoneEditingEvent;
import com.alroro.android.photoworld.infrastructure.app.com.HideWaitDialogEvent;
import com.alroro.android.photoworld.infrastructure.app.com.InstagramAccessGranted;
import com.alroro.android.photoworld.infrastructure.app.com.MagicBookGeneratedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.MagicBookPreviewEvent;
import com.alroro.android.photoworld.infrastructure.app.com.MagicBookRefineEvent;
import com.alroro.android.photoworld.infrastructure.app.com.NavigateBackEvent;
import com.alroro.android.photoworld.infrastructure.app.com.OpenAppSettings;
import com.alroro.android.photoworld.infrastructure.app.com.OpenMagicBooksScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.OpenPhoneDiallerEvent;
import com.alroro.android.photoworld.infrastructure.app.com.OpenWebUrlEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PreviewType;
import com.alroro.android.photoworld.infrastructure.app.com.RestoreOrderEvent;
import com.alroro.android.photoworld.infrastructure.app.com.SelectCountryEvent;
import com.alroro.android.photoworld.infrastructure.app.com.SetSplashScreenTextEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowBookPreviewEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowCurrentProjectsScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowMoreInfoScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowPageBuilderEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowPastOrderInfoScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowPastOrdersEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowProductsScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowProductStyleChooserScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowScreenHomeScreen;
import com.alroro.android.photoworld.infrastructure.app.com.ShowSetPasswordScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowSquaresMoreInfoScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowStickersScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowTellMeMoreScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowThemeChooserFragmentEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowUpdateAddressScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowUpdateVersionEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowVideoScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowWaitDialogEvent;
import com.alroro.android.photoworld.infrastructure.app.com.UpdateHomeScreenLoginLogoutEvent;
import com.alroro.android.photoworld.infrastructure.app.com.SplashScreenRetryEvent;
import com.alroro.android.photoworld.infrastructure.app.com.VideoTutorialEvent;
import com.alroro.android.photoworld.infrastructure.app.com.WalkThroughFinished;
import com.alroro.android.photoworld.infrastructure.app.com.builder.TextForEditAvailableEvent;
import com.alroro.android.photoworld.infrastructure.app.com.out.CheckoutEvent;
import com.alroro.android.photoworld.infrastructure.app.com.out.ProceedToPaymentEvent;
import com.alroro.android.photoworld.infrastructure.app.com.out.ShowOrderSuccessfulEvent;
import com.alroro.android.photoworld.infrastructure.notifications.CustomPushNotificationDialogFragment;
import com.alroro.android.photoworld.login.google.photos.IGooglePhotosLoginManager;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.main.IMainPresenter;
import com.alroro.android.photoworld.main.MainView;
import com.alroro.android.photoworld.messaging.inapp.IInAppMessageManager;
import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandlerDataProvider;
import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandlerDispatcher;
import com.alroro.android.photoworld.messaging.intent.handler.IntentOrigin;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.models.ClientConfigT;
import com.alroro.android.photoworld.domain.estimate.PsoPackageEstimateResponse;
import com.alroro.android.photoworld.popupdialogs.SupportPopupDialogs;
import com.alroro.android.photoworld.popupdialogs.listeners.PopupDialogEventListener;
import com.alroro.android.photoworld.popupdialogs.listeners.MultiButtonsDialogActionListener;
import com.alroro.android.photoworld.popupdialogs.DialogButtonParams;
import com.alroro.android.photoworld.popupdialogs.models.MultiButtonsDialogResult;
import com.alroro.android.photoworld.models.UserLoggedInActionData;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartFragment;
import com.alroro.android.photoworld.enums.PaymentProcessorKind;
import com.alroro.android.photoworld.popupdialogs.models.AlertDialogGenericModel;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationDialogResult;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel;
import com.alroro.android.photoworld.popupdialogs.models.ResultType;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.VideoViewFragment;
import com.alroro.android.photoworld.presentation.ui.address.UpdateAddressFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderProcessingFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulFragment;
import com.alroro.android.photoworld.presentation.ui.contact.support.ContactSupportOptionsDialogFragment;
import com.alroro.android.photoworld.presentation.ui.current.projects.CurrentProjectsFragment;
import com.alroro.android.photoworld.presentation.ui.home.HomeFragment;
import com.alroro.android.photoworld.presentation.ui.home.WalkthroughFragment;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.HomePastOrdersFragment;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.HomePastOrderInfoFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.info.MoreInfoFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragment;
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoFragment;
import com.alroro.android.photoworld.presentation.ui.magicbooks.MagicBooksFragment;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorViewData;
import com.alroro.android.photoworld.presentation.ui.packages.PackageEstimatesResultHandler;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorFragment;
import com.alroro.android.photoworld.presentation.ui.preview.BookPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.preview.CalendarPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintsPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderFragment;
import com.alroro.android.photoworld.presentation.ui.settings.AppSettingsFragment;
import com.alroro.android.photoworld.presentation.ui.settings.countries.CountriesFragment;
import com.alroro.android.photoworld.presentation.ui.splash.SplashScreenFragment;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.StickersFragment;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.TellMeMoreFragment;
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorFragment;
import com.alroro.android.photoworld.presentation.ui.themes.ThemeChooserFragment;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.services.Scheduler;
import com.alroro.android.photoworld.services.observers.NetworkChangesObserver;
import com.alroro.android.photoworld.support.ContactSupportProvider;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.emarsys.IEmarsysUnreadMessagesBadgeUpdater;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.utils.IScreenHelper;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.android.Auth;
import com.dropbox.core.android.AuthActivity;
import com.dropbox.core.v2.DbxClientV2;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import mibedex.snaps23.com.imagelibrary.ImageLibraryHost;
import mibedex.snaps23.com.imagelibrary.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * The one activity: hosts every screen, shows the splash first, dispatches the intents and app links it is started
 * with, and opens the screens that the navigation events name when no screen handles them itself.
 */
public class MainActivity extends AbstractActivity implements MainView, IRequestPermission, ImagePickerEventListener,
        IIntentHandlerDataProvider, HasAndroidInjector, SupportPopupDialogs, PopupDialogEventListener, GsonProvider,
        ImageLibraryHost, MultiButtonsDialogActionListener {

    private static final String logTag = MainActivity.class.getSimpleName();

    /**
     * Request code that ties the storage and media-location permission answer in
     * onRequestPermissionsResult back to requestPhotosStorageAndLocationPermission.
     */
    private static final int REQUEST_CODE_PHOTOS_STORAGE_AND_LOCATION = 4711;
    /**
     * Used both to start the Dropbox sign-in and as the client identifier of the DbxRequestConfig
     * built in onResume.
     */
    private static final String DROPBOX_APP_KEY = "photoworld";

    /**
     * Created with the activity; it only learns the Facebook login result if onActivityResult
     * forwards every result to it.
     */
    private final CallbackManager facebookCallbacks = CallbackManager.Factory.create();

    @Inject
    IAppConfigRepo appConfigRepo;
    @Inject
    IDeviceRepo deviceRepo;
    @Inject
    IAppDisposableHandler disposableHandler;
    @Inject
    EventBus eventBus;
    @Inject
    IEventTrackerInteractor eventTrackerInteractor;
    @Inject
    IGooglePhotosLoginManager googlePhotosLoginManager;
    @Inject
    IAppInfoRepo mAppInfoRepo;
    @Inject
    IAuthenticateLogic mAuthenticateLogic;
    @Inject
    IEmarsysUnreadMessagesBadgeUpdater mBadgeUpdater;
    @Inject
    IConfirmationDialogResultModel mConfirmationDialogResultModel;
    @Inject
    IDataHolder mDataHolder;
    @Inject
    DispatchingAndroidInjector<Object> mFragmentDispatchingAndroidInjector;
    @Inject
    EventTracker mGoogleAnalyticsTracker;
    @Inject
    IInAppMessageManager mInAppPopupManager;
    @Inject
    IIntentHandlerDispatcher mIntentDispatcher;
    @Inject
    IThumbnailManager mThumbnailManager;
    @Inject
    IMainPresenter mMainPresenter;
    @Inject
    NetworkChangesObserver mNetworkChangesObserver;
    @Inject
    PreferencesUtil mPreferencesUtil;
    @Inject
    IPushProviderManager mPushProviderManager;
    @Inject
    IRepoFactory mRepoFactory;
    @Inject
    ISchedulerProvider mSchedulerProvider;
    @Inject
    IScreenHelper mScreenHelper;
    @Inject
    IStoreCountryConfigRepository mStoreCountryConfigRepository;
    @Inject
    IUploadManager mUploadManager;
    @Inject
    UserLoginManager mUserLoginManager;
    @Inject
    IMainScreenRouter mainRouter;
    @Inject
    IMultiProjectManger multipleProjectsManager;
    @Inject
    IOrderRepository orderRepository;
    @Inject
    IPreferencesRepository preferencesRepository;
    @Inject
    IPrintParametersLogic printParametersLogic;
    @Inject
    IStoreCountryProvider storeCountryProvider;
    @Inject
    IStorefrontLogic storefrontLogic;
    @Inject
    Scheduler uploadScheduler;
    @Inject
    IUserLoginRepo userLoginRepo;
    @Inject
    UtilsProvider utilsProvider;

    /**
     * False until showHome runs. onNewIntent reads it to decide whether pending intents can be
     * flushed at once; a recreated activity starts false again.
     */
    private boolean homeReady;
    /**
     * Starts true; the popup machinery switches it through setCanShowPopup and reads it back
     * through getCanShowPopup.
     */
    private boolean canShowPopup = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate because fragments restored by the superclass may ask
        // androidInjector for their injector, which must already be set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The screen's content size, which the customize preview fits its viewport into.
        DataHolder.getInstance().setSize(Utils.getActivityContentSize(this));

        // The router and presenter get this view before eventBus.register, so no handler below
        // reaches an unattached router; onDestroy undoes these steps.
        mainRouter.attachView(this);
        mMainPresenter.attachView(this);
        mMainPresenter.subscribeToEvents();
        eventBus.register(this);
        // Observed with this activity as lifecycle owner, so the observer goes away with it; each
        // change of the Google Photos login state reloads the open picker.
        googlePhotosLoginManager.getLoginStatus().observe(this, loggedIn -> refreshPicker());

        IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // RECEIVER_NOT_EXPORTED exists from API 33 onward; older releases use the two-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The connectivity broadcast comes from the system, which a not-exported receiver still hears.
            registerReceiver(mNetworkChangesObserver, connectivityFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mNetworkChangesObserver, connectivityFilter);
        }
        // The upload scheduler runs for as long as the activity lives; onDestroy stops it.
        uploadScheduler.start();

        // A null bundle means a fresh start. After a recreation the fragment manager restores the
        // screens itself, and the splash and data load are not started again.
        if (savedInstanceState == null) {
            // The splash stays until the catalogue is loaded; it then posts ShowScreenHomeScreen.
            showScreen(new Fragment(), SplashScreenFragment.newInstance(), SplashScreenFragment.class.getSimpleName(),
                    false, false, false);
            // The loader shows Home when its load ends. A first start registers the anonymous user (the login brings
            // the client config; then store country, Tell-Me-More, storefront, builder config and location list);
            // a later one refreshes the client config and the storefront.
            LoadAppDataManager loader = ApplicationContext.getAppDataManager();
            loader.setActive(true);
            // The branch depends only on whether stored credentials exist at this moment; on the
            // second branch both loader calls run, in this order.
            if (ApplicationContext.getInstance().authCredentialRepo.getCredentials() == null) {
                loader.registerUser(true);
            } else {
                loader.loadAppData();
                loader.loadAppDataAndObserve(true);
            }
        }

        // This runs on recreation too, with the OnCreate origin. homeReady is still false here, so
        // anything the dispatcher holds back waits for showHome.
        mIntentDispatcher.dispatch(getIntent(), IntentOrigin.OnCreate, this);
        // A static flag that onDestroy clears again.
        ApplicationContext.isRunning = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the intent the activity was first
        // started with.
        setIntent(intent);
        mIntentDispatcher.dispatch(intent, IntentOrigin.OnNewIntent, this);
        // Once Home is shown, pending intents are flushed at once; before that, the next showHome
        // flushes them.
        if (homeReady) {
            mIntentDispatcher.dispatchPending(this);
        }
    }

    @Override
    protected void onDestroy() {
        ApplicationContext.isRunning = false;
        // The bus is unregistered before the presenter and router let go of this view, so no event
        // handler runs against a detached router.
        eventBus.unregister(this);
        mMainPresenter.unsubscribeFromEvents();
        mMainPresenter.detachView();
        mainRouter.attachView(null);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it lets the scheduler stop and super.onDestroy still run.
        try {
            unregisterReceiver(mNetworkChangesObserver);
        } catch (IllegalArgumentException e) {
            Logger.INSTANCE.logError(logTag, "The network observer was not registered.", e);
        }
        uploadScheduler.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A screen that set the back handler can consume the press first. Otherwise one back stack
        // step is popped, and with an empty stack the default handling of the superclass runs.
        if (mBackHandlerObject != null && mBackHandlerObject.handleBackPressed()) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            navigateBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The help item of each screen's action bar: the screens that offer help show their tutorial for it, the others
     * clear the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is added again each time the menu is built; SHOW_AS_ACTION_IF_ROOM puts it in
        // the bar when there is space and in the overflow otherwise.
        menu.add(Menu.NONE, R.id.how_to_use_mibedex, Menu.NONE, R.string.how_to_use_mibedex).setIcon(R.drawable.video)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Fragments that ask the host for injection receive this injector.
        return mFragmentDispatchingAndroidInjector;
    }

    // region Home and splash

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowScreenHomeScreen(ShowScreenHomeScreen event) {
        Fragment splash = getSupportFragmentManager().findFragmentByTag(SplashScreenFragment.class.getSimpleName());
        // While the event asks to wait and the splash is still visible, the splash receives the
        // event and this handler does nothing more. Once the splash is gone, the same event goes
        // on to the walkthrough check and Home.
        if (event.getWaitForSplashScreenIfAvailable() && splash instanceof SplashScreenFragment && splash.isVisible()) {
            ((SplashScreenFragment) splash).onShowHomeScreenEvent(event);
            return;
        }
        ClientConfigT clientConfig = mDataHolder.getClientConfig();
        // Boolean.TRUE.equals treats a null setting as false. The walkthrough path returns without
        // showHome, so homeReady stays false and pending intents wait until WalkThroughFinished
        // leads to showHome.
        if (clientConfig != null && Boolean.TRUE.equals(clientConfig.getShowWalkthrough())
                && !mPreferencesUtil.isWalkThroughPassed()) {
            clearBackStack();
            showScreen(new Fragment(), WalkthroughFragment.Companion.newInstance(), WalkthroughFragment.class.getSimpleName(),
                    false, true, true);
            return;
        }
        showHome(event.isValidateUserAppVersion(), event.scrollToTop(), event.getSaleItemGroupId(),
                event.isShowLogInScreen());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalkThroughFinished(WalkThroughFinished event) {
        // Marked as passed before Home is shown, so a later ShowScreenHomeScreen skips the
        // walkthrough; an empty sale item group id is passed on.
        mPreferencesUtil.setWalkThroughPassed(true);
        showHome(true, true, "", false);
    }

    private void showHome(boolean validateUserAppVersion, boolean scrollToTop, String saleItemGroupId,
                          boolean showLogInScreen) {
        mainRouter.showMainScreenWithSaleItemGroup(validateUserAppVersion, scrollToTop, saleItemGroupId,
                showLogInScreen);
        // homeReady is set and pending intents flushed only after Home has been requested, so
        // screens opened by those intents come after Home.
        homeReady = true;
        mIntentDispatcher.dispatchPending(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetSplashScreenTextEvent(SetSplashScreenTextEvent event) {
        Fragment splash = getSupportFragmentManager().findFragmentByTag(SplashScreenFragment.class.getSimpleName());
        // The event can arrive after the splash has been removed; it is then dropped.
        if (splash instanceof SplashScreenFragment && splash.isAdded()) {
            ((SplashScreenFragment) splash).showSplashState(event.getMode(), event.getText());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplashScreenRetryEvent(SplashScreenRetryEvent event) {
        LoadAppDataManager loader = ApplicationContext.getAppDataManager();
        RetryButtonMode mode = event.retryButtonMode;
        // A retry without a mode reruns the whole loadAppData. Each mode restarts only the step
        // that failed, e.g. SaleItemListRetry calls updateBookConfiguration(false); any mode not
        // listed falls to loadBooksConfiguration.
        if (mode == null) {
            loader.loadAppData();
            return;
        }
        switch (mode) {
            case RegisterRetry:
                loader.registerUser(true);
                break;
            case PageLocationListRetry:
                loader.loadLocationList();
                break;
            case ClientConfigLoadingRetry:
                loader.loadClientConfiguration();
                break;
            case SaleItemListRetry:
                loader.updateBookConfiguration(false);
                break;
            case UpdateCalendarRetry:
                loader.updateCalendarYears();
                break;
            default:
                loader.loadBooksConfiguration();
                break;
        }
    }

    /**
     * Kept so that repeated update events do not stack dialogs: while one shows, new events are
     * ignored. It cannot be cancelled; its button closes it and opens settings, and a later event
     * shows a new one.
     */
    private AlertDialog updateDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowUpdateVersionEvent(ShowUpdateVersionEvent event) {
        if (updateDialog != null && updateDialog.isShowing()) {
            return;
        }
        updateDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.update_version_title)
                .setMessage(R.string.update_version_message)
                .setCancelable(false)
                .setPositiveButton(R.string.update_version_button, (dialog, which) -> mainRouter.showSettingsScreen())
                .show();
    }

    // endregion

    // region Products

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowProductsScreenEvent(ShowProductsScreenEvent event) {
        mainRouter.onShowProductsScreenEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowProductStyleChooserScreenEvent(ShowProductStyleChooserScreenEvent event) {
        // Clearing first makes the style chooser the only screen on the back stack.
        if (event.isClearBackStack()) {
            clearBackStack();
        }
        showContent(ProductStyleChooserFragment.newInstance(event), ProductStyleChooserFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSquaresMoreInfoScreenEvent(ShowSquaresMoreInfoScreenEvent event) {
        showContent(SquaresMoreInfoFragment.Companion.newInstance(event.getSaleItem()),
                SquaresMoreInfoFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMoreInfoScreenEvent(ShowMoreInfoScreenEvent event) {
        showContent(MoreInfoFragment.newInstance(event), MoreInfoFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowCurrentProjectsScreenEvent(ShowCurrentProjectsScreenEvent event) {
        showContent(CurrentProjectsFragment.newInstance(), CurrentProjectsFragment.class.getSimpleName());
    }

    // endregion

    // region Magic books

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenMagicBooksScreenEvent(OpenMagicBooksScreenEvent event) {
        showContent(MagicBooksFragment.newInstance(event.isTappedForTheFirstTime()),
                MagicBooksFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMagicBookRefineEvent(MagicBookRefineEvent event) {
        // The router opens the photo selector; the view data carries both the item id and the
        // whole event.
        mainRouter.showMagicBookPhotoSelector(new MagicBookPhotoSelectorViewData(event.getMagicBookItemId(), event));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMagicBookPreviewEvent(MagicBookPreviewEvent event) {
        // The dialog waits for the task, which builds the book and opens it in the builder when done.
        WaitTaskDialogFragment waitFragment = WaitTaskDialogFragment.newInstance(getString(R.string.preparing));
        MagicBookPrepareAsyncTask task = new MagicBookPrepareAsyncTask(event.getMagicBookItem(), event.getImageUrls(),
                event.getMagicBookIndex());
        // The task gets its wait target and the dialog gets its cancel listener before show and
        // execute, so the first progress and any cancel already find both linked. The task runs on
        // the executor WaitTaskDialogFragment provides.
        task.setTaskAwait(waitFragment);
        waitFragment.setCancelListener(task, cancelableTask -> {
            if (cancelableTask != null) {
                cancelableTask.cancel();
            }
        });
        waitFragment.show(getSupportFragmentManager(), WaitTaskDialogFragment.TAG);
        task.executeOnExecutor(WaitTaskDialogFragment.getDefaultThreadExecutor());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMagicBookGeneratedEvent(MagicBookGeneratedEvent event) {
        // The made book shows in its (temporary) preview, whose checkout button opens it in the builder.
        if (event.getFinished() && event.getMagicBookId() != null) {
            onShowBookPreviewEvent(new ShowBookPreviewEvent(ProductCategory.Book, event.getMagicBookId(), true,
                    getString(R.string.checkout), PreviewType.Temporary, event.getSeconds()));
        }
    }

    // endregion

    // region Orders

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPastOrdersEvent(ShowPastOrdersEvent event) {
        showContent(HomePastOrdersFragment.Companion.newInstance(), HomePastOrdersFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPastOrderInfoScreenEvent(ShowPastOrderInfoScreenEvent event) {
        showContent(HomePastOrderInfoFragment.Companion.newInstance(event.getPastOrderViewModel()),
                HomePastOrderInfoFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRestoreOrderEvent(RestoreOrderEvent event) {
        // Shown as a dialog over the current screen instead of being pushed onto the back stack.
        RestoreOrderFragment.newInstance(event.getRestoreOrderViewModel())
                .show(getSupportFragmentManager(), RestoreOrderFragment.class.getSimpleName());
    }

    /**
     * Estimates the packages of the project on screen (the active order's print, as the packages screen reads it),
     * then shows them; the shared element and the calling fragment of the event go along.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckoutEvent(CheckoutEvent event) {
        OrderBase order = orderRepository.getActiveOrder();
        // With no active order, or no print for its print id, the handler only logs; the user sees
        // nothing.
        PrintBase print = order == null ? null : mRepoFactory.getRepository(IPrintRepository.class).findById(order.getPrintID());
        if (print == null) {
            Logger.INSTANCE.logErrorMessage(logTag, "Checkout without a project in the builder.");
            return;
        }
        BookManager.getInstance().estimatePackages(print, 1, new PackageEstimatesResultHandler() {
            @Override
            public void onPackageEstimatesSuccess(PsoPackageEstimateResponse packageEstimateT, View sharedElement,
                                                  Fragment callingFragment) {
                // The handler ignores its own shared element and fragment arguments and uses the
                // event's; a null estimate is dropped silently, while a failure is logged and
                // shown in a message dialog.
                if (packageEstimateT != null) {
                    mainRouter.showPackageEstimate(packageEstimateT, event.getSharedElement(), event.getFragment());
                }
            }

            @Override
            public void onPackageEstimatesFailure(Throwable errorBaseT) {
                Logger.INSTANCE.logError(logTag, "Estimating the packages failed.", errorBaseT);
                mainRouter.showMessageDialog(logTag, getString(R.string.oops_went_wrong_sometimes), true);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProceedToPaymentEvent(ProceedToPaymentEvent event) {
        showContent(OrderProcessingFragment.newInstance(event.getEstimate(), event.getPaymentProcessorKind(), this),
                OrderProcessingFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowOrderSuccessfulEvent(ShowOrderSuccessfulEvent event) {
        // The back stack is cleared first so that back from the success screen cannot return to
        // payment.
        clearBackStack();
        showContent(OrderSuccessfulFragment.Companion.newInstance(event.getEstimate(), event.getOrderNumber(),
                event.getShowNewsletter()), OrderSuccessfulFragment.class.getSimpleName());
    }

    /**
     * The order's success screen asks for this while notifications are off: the explainer leads to their settings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomPushNotificationEvent(CustomPushNotificationEvent event) {
        CustomPushNotificationDialogFragment.Companion.newInstance()
                .show(getSupportFragmentManager(), CustomPushNotificationDialogFragment.Companion.getLogTag());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowUpdateAddressScreenEvent(ShowUpdateAddressScreenEvent event) {
        showContent(UpdateAddressFragment.newInstance(event.getUpdateShippingAddress()),
                UpdateAddressFragment.class.getSimpleName());
    }

    // endregion

    // region Builders and editors

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPageBuilderEvent(ShowPageBuilderEvent event) {
        // the editor opens at the page's place among its print's pages (a collage's one page has index 1)
        PageBase page = event.getPageBase();
        // The position is the index of the event's page among its print's pages, e.g. page ids [7,
        // 9, 12] with page 9 give 1. Without a page, or with no match, it stays 0; a repeated id
        // would keep its last index. The second argument is whether the event carried a view.
        List<PageBase> pages = page == null ? Collections.emptyList() : new PageLogic().getPagesOfPrint(page.getPrintID());
        int position = 0;
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getId().equals(page.getId())) {
                position = i;
            }
        }
        showContent(PageEditorFragment.newInstance(position, event.getView() != null),
                PageEditorFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowStickersScreenEvent(ShowStickersScreenEvent event) {
        showContent(StickersFragment.Companion.newInstance(event.getPageId(), event.getSelectedStickerUniqueId()),
                StickersFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowThemeChooserFragmentEvent(ShowThemeChooserFragmentEvent event) {
        showContent(ThemeChooserFragment.newInstance(), ThemeChooserFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextForEditAvailableEvent(TextForEditAvailableEvent event) {
        showContent(TextEditorFragment.newInstance(event.getTextElement()), TextEditorFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowBookPreviewEvent(ShowBookPreviewEvent event) {
        Fragment preview;
        String tag;
        // Calendars and books get their own previews and every other category gets the prints
        // preview; only the book preview receives the generation time.
        if (event.getCategory() == ProductCategory.Calendar) {
            preview = CalendarPreviewFragment.newInstance(event.getPrintId(), event.getShowCheckoutButton(),
                    event.getCheckoutButtonTitle(), event.getPreviewType());
            tag = CalendarPreviewFragment.class.getSimpleName();
        } else if (event.getCategory() == ProductCategory.Book) {
            preview = BookPreviewFragment.newInstance(event.getPrintId(), event.getShowCheckoutButton(),
                    event.getCheckoutButtonTitle(), event.getPreviewType(), event.getPreviewGeneratedSec());
            tag = BookPreviewFragment.class.getSimpleName();
        } else {
            preview = PrintsPreviewFragment.newInstance(event.getPrintId(), event.getShowCheckoutButton(),
                    event.getCheckoutButtonTitle(), event.getPreviewType());
            tag = PrintsPreviewFragment.class.getSimpleName();
        }
        showContent(preview, tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavigateBackEvent(NavigateBackEvent event) {
        // NavigateBackEvent and DoneEditingEvent both pop one step.
        navigateBack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoneEditingEvent(DoneEditingEvent event) {
        navigateBack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseFragmentEvent(CloseFragmentEvent event) {
        closeFragment(event.getFragmentTag());
    }

    // endregion

    // region Settings, help and support

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenAppSettings(OpenAppSettings event) {
        AppSettingsFragment.Companion.newInstance()
                .show(getSupportFragmentManager(), AppSettingsFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectCountryEvent(SelectCountryEvent event) {
        CountriesFragment.Companion.newInstance()
                .show(getSupportFragmentManager(), CountriesFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTellMeMoreScreenEvent(ShowTellMeMoreScreenEvent event) {
        showContent(TellMeMoreFragment.newInstance(this, event.isShow(), event.getSectionType()),
                TellMeMoreFragment.class.getSimpleName());
    }

    /**
     * A screen's help names its action; the video is the one the event brings, else the action's video_tutorial_ address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoTutorialEvent(VideoTutorialEvent event) {
        // The lookup key is "video_tutorial_" plus the action's enum name, or plus nothing for a
        // null action; getIdentifier returns 0 when no such string exists.
        String context = event.getAction() == null ? "" : event.getAction().name();
        String address = event.getVideoUrl();
        int setting = getResources().getIdentifier("video_tutorial_" + context, "string", getPackageName());
        // A non-empty URL from the event always wins. Example: an action named A with an empty URL
        // plays the string video_tutorial_A if it is defined, otherwise the empty address.
        if (address.isEmpty() && setting != 0) {
            address = getString(setting);
        }
        showContent(VideoViewFragment.Companion.newInstance(address, "Flow: Video Tutorial",
                new EventProperty("Context", context)), VideoViewFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowVideoScreenEvent(ShowVideoScreenEvent event) {
        showContent(VideoViewFragment.Companion.newInstance(event.getVideoUrl(), event.getMixPanelEvent(), null),
                VideoViewFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactSupportEvent(ContactSupportEvent event) {
        // With a store country config, the user chooses among the support options; without one, an
        // email is started straight away.
        AlroroStoreCountryConfigT config = mStoreCountryConfigRepository.getConfig();
        if (config != null) {
            ContactSupportOptionsDialogFragment.Companion.newInstance(config)
                    .show(getSupportFragmentManager(), ContactSupportOptionsDialogFragment.class.getSimpleName());
        } else {
            contactSupport().sendEmailSupport();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactSupportEmailEvent(ContactSupportEmailEvent event) {
        contactSupport().sendEmailSupport();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactSupportWhatsappEvent(ContactSupportWhatsappEvent event) {
        contactSupport().startWhatsAppSupport(event.getWhatsappNumber());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenPhoneDiallerEvent(OpenPhoneDiallerEvent event) {
        contactSupport().startPhoneSupport(event.getPhoneNumber());
    }

    private ContactSupportProvider contactSupport() {
        // A new provider is built on each call, so nothing is kept between requests.
        return new ContactSupportProvider(this, utilsProvider, mStoreCountryConfigRepository);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenWebUrlEvent(OpenWebUrlEvent event) {
        mainRouter.openUrl(event.getWebUrl());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSetPasswordScreenEvent(ShowSetPasswordScreenEvent event) {
        mainRouter.showTokenChangeScreen(event.getChangeToken());
    }

    // endregion

    // region Wait dialog

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowWaitDialogEvent(ShowWaitDialogEvent event) {
        WaitDialog.showDefault(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideWaitDialogEvent(HideWaitDialogEvent event) {
        // WaitDialog.getInstance is null until a wait dialog has been shown, so waitDialogShown
        // checks it before calling dismiss.
        if (waitDialogShown()) {
            WaitDialog.getInstance().dismiss();
        }
    }

    @Override
    public boolean waitDialogShown() {
        // There is no wait dialog until one has been shown.
        return WaitDialog.getInstance() != null && WaitDialog.getInstance().isShowing();
    }

    // endregion

    private void showContent(Fragment content, String tag) {
        // Every content screen goes through this same showScreen call; only the splash and the
        // walkthrough pass other flags.
        showScreen(new Fragment(), content, tag, true, true, true);
    }

    // region IIntentHandlerDataProvider

    @Override
    public int getBackStackEntryCount() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    @NotNull
    @Override
    public AppCompatActivity getAppCompatActivity() {
        return this;
    }

    // endregion

    // region MainView

    /**
     * The main presenter tells of a login or logout here: Home shows the user's login state again.
     */
    @Override
    public void onUserLoggedIn() {
        // Home is told first. The saved action is cleared before it is acted on, so it is carried
        // out only once. When it asks for the payment method screen, only the dialogs are hidden;
        // otherwise the payment processor is shown with PaymentProcessorKind.None.
        eventBus.post(new UpdateHomeScreenLoginLogoutEvent(true));
        // The cart's proceed asked for the login (CartPresenter.onCheckout): it goes on where it would have gone.
        UserLoggedInActionData resume = mDataHolder.getUserLoggedInActionData();
        if (resume != null && CartFragment.TAG.equals(resume.getTagFragment())) {
            mDataHolder.setUserLoggedInActionData(null);
            if (resume.getShowPaymentMethodScreen()) {
                mainRouter.hideDialogs();
            } else {
                mainRouter.showPaymentProcessor(PaymentProcessorKind.None);
            }
        }
    }

    @Override
    public void onUserLoggedOut() {
        eventBus.post(new UpdateHomeScreenLoginLogoutEvent(false));
    }

    @Override
    public void initView() {
    }

    @Override
    public void initClickListeners() {
    }

    @Override
    public void dismissView() {
        // Finishes the whole activity, not just one screen.
        finish();
    }

    @Override
    public void saveViewState(@NotNull Bundle bundle) {
    }

    @Override
    public void restoreViewState(@NotNull Bundle bundle) {
    }

    @Override
    public boolean useBridgeForInstanceState() {
        return false;
    }

    // endregion

    // region IRequestPermission

    @Override
    public void requestPhotosStorageAndLocationPermission() {
        List<String> permissions = new ArrayList<>();
        // Storage is always requested; ACCESS_MEDIA_LOCATION exists only from API 29 (Q) onward,
        // so it is added only there.
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.ACCESS_MEDIA_LOCATION);
        }
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]),
                REQUEST_CODE_PHOTOS_STORAGE_AND_LOCATION);
    }

    /**
     * Home's magic-book row asks for the gallery's photos and their places: once both are granted it goes on to the
     * suggestions, as a tap on the row then would. The picker's gallery asks the same: it loads again with the answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        // The open picker reloads after every answer to this request, granted or not. Magic books
        // open only if Home is visible and both permissions are granted; e.g. storage granted but
        // location denied on API 29 reloads the picker and opens nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PHOTOS_STORAGE_AND_LOCATION) {
            refreshPicker();
        }
        Fragment home = getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        if (requestCode == REQUEST_CODE_PHOTOS_STORAGE_AND_LOCATION && home != null && home.isVisible()
                && hasPhotoStoragePermission() && hasPhotoLocationPermission()) {
            eventBus.post(new OpenMagicBooksScreenEvent(true));
        }
    }

    @Override
    public boolean shouldShowPhotosStorageRqPermissionRationale() {
        // Only the storage permission is checked for a rationale, not the media location.
        return ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public boolean hasPhotoStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean hasPhotoLocationPermission() {
        // Below API 29 the permission does not exist, so location counts as granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_MEDIA_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The gallery asks for storage; each online source starts its own sign-in, whose result comes back through
     * onActivityResult (Facebook), onResume (Dropbox), a new start of this activity (Google) or the code the
     * Instagram page hands to accessCodeReceived.
     */
    @Override
    public void requestPermission(ImageProviderKind imageProviderKind) {
        // The gallery and any kind not listed fall to the storage request.
        switch (imageProviderKind) {
            case Facebook:
                LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("user_photos"));
                break;
            case Dropbox:
                Auth.startOAuth2Authentication(this, DROPBOX_APP_KEY);
                break;
            case Photos:
                googlePhotosLoginManager.login(this, getApplicationContext());
                break;
            case Instagram:
                showContent(InstagramAuthFragment.newInstance(), InstagramAuthFragment.TAG);
                break;
            default:
                requestPhotosStorageAndLocationPermission();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CallbackManager returns true only for a result it handled, so the picker reloads only
        // after a Facebook login answer.
        if (facebookCallbacks.onActivityResult(requestCode, resultCode, data)) {
            refreshPicker();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A token from a just-finished Dropbox sign-in is stored, and AuthActivity.result is
        // cleared so a later onResume does not pick up the same answer.
        String dropboxToken = Auth.getOAuth2Token();
        if (dropboxToken != null) {
            // The sign-in's answer is read once.
            AuthActivity.result = null;
            mPreferencesUtil.setDropboxAccessToken(dropboxToken);
        }
        dropboxToken = mPreferencesUtil.getDropboxAccessToken();
        // A session is built from the stored token only when none exists and the token is not
        // empty, so each return to the activity does not rebuild it.
        if (!dropboxToken.isEmpty() && DropboxUtils.getInstance().getSession() == null) {
            DropboxUtils.getInstance().setSession(new DbxClientV2(DbxRequestConfig.newBuilder(DROPBOX_APP_KEY).build(),
                    dropboxToken));
            refreshPicker();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInstagramAccessGranted(InstagramAccessGranted event) {
        // The sign-in screen closes first, then the picker reloads with the new access.
        closeFragment(InstagramAuthFragment.TAG);
        refreshPicker();
    }

    /** The open picker loads its sources again, after a sign-in or a log out. */
    private void refreshPicker() {
        // Looked up by the picker's tag; when no picker is open, nothing happens.
        Fragment picker = getSupportFragmentManager().findFragmentByTag(ImagePickerFragment.Companion.getTag());
        if (picker instanceof ImagePickerFragment) {
            ((ImagePickerFragment) picker).refreshGlobalPicker();
        }
    }

    // endregion

    // region ImagePickerEventListener

    @Override
    public void onDonePicking(List<? extends PickedImage> pickedImages, boolean isSelectingBookImages,
                              DoneButtonAction orderSelected) {
        // The picked images go to the presenter unchanged.
        mMainPresenter.onDonePicking(pickedImages, isSelectingBookImages, orderSelected);
    }

    @Override
    public void accessCodeReceived(String accessCode, ImageProviderKind imageProviderKind) {
        mMainPresenter.accessCodeReceived(accessCode, imageProviderKind);
    }

    @Override
    public String getInstagramAuthUrl() {
        return mMainPresenter.getInstagramAuthUrl();
    }

    /**
     * The redirect the authorization URL names; the sign-in page ends there with the code.
     */
    @Override
    public String getInstagramCallbackUrl() {
        // E.g. an auth URL ending in "?client_id=x&redirect_uri=y" gives "y"; without that
        // parameter the result is "".
        String redirect = Uri.parse(getInstagramAuthUrl()).getQueryParameter("redirect_uri");
        return redirect == null ? "" : redirect;
    }

    @Override
    public void pickerProviderLogOut(ImageProviderKind imageProviderKind) {
        // A failure to clear the Google Photos credentials is only logged; the picker reloads
        // after every kind.
        if (imageProviderKind == ImageProviderKind.Photos) {
            try {
                googlePhotosLoginManager.clearCredentials();
            } catch (IOException e) {
                Logger.INSTANCE.logError(logTag, "Clearing the Google Photos credentials failed.", e);
            }
        } else if (imageProviderKind == ImageProviderKind.Instagram) {
            mMainPresenter.invalidateInstagramCredentials();
        } else if (imageProviderKind == ImageProviderKind.Facebook) {
            LoginManager.getInstance().logOut();
        } else if (imageProviderKind == ImageProviderKind.Dropbox) {
            // The empty token makes onResume skip building a Dropbox session, so the logout holds
            // after the activity resumes.
            mPreferencesUtil.setDropboxAccessToken("");
            DropboxUtils.getInstance().setSession(null);
        }
        refreshPicker();
    }

    @Override
    public void invalidateInstagramCredentials() {
        mMainPresenter.invalidateInstagramCredentials();
    }

    @Override
    public void closeFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // dismissAllowingStateLoss also works after the state has been saved. Any other fragment
        // is closed with navigateBack, which acts on the back stack, not on the fragment that was
        // found.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        } else if (fragment != null) {
            navigateBack();
        }
    }

    /**
     * Picker callbacks this host does not act on are left empty.
     */
    @Override
    public void onPickerImageQuantityChanged(PickerScreen pickerScreen, boolean isLongClick, boolean increase,
                                             int quantity) {
    }

    @Override
    public void inAppCheerMessageDismissed(boolean dismissedByUser) {
    }

    @Override
    public void onImagePickerShown() {
    }

    @Override
    public void onBackPicker() {
    }

    @Override
    public void fewPhotosSelected(int required, int selected) {
    }

    @Override
    public IPickerInAppPopupManager getInAppPopupManager() {
        return mInAppPopupManager;
    }

    /**
     * The picker's thumbnails are fetched by the thumbnail manager under the callback id, which
     * also cancels them.
     */
    @Override
    public void downloadThumbnail(IThumbnail thumbnail, String callbackId) {
        mThumbnailManager.startDownload(thumbnail, callbackId);
    }

    @Override
    public void cancelThumbnailDownload(String callbackId) {
        mThumbnailManager.removeById(callbackId);
    }

    @Override
    public void imagePickerPreviewScreenShown() {
    }

    // endregion

    // region Popups

    @Override
    public void setCanShowPopup(boolean can) {
        this.canShowPopup = can;
    }

    @Override
    public boolean getCanShowPopup() {
        return canShowPopup;
    }

    /**
     * The answers of the popup dialogs go to the screens through the bus, both as the click events and as the
     * dialog's result.
     */
    @Override
    public void confirmationDialogClickListenerPositiveEvent(ConfirmationGenericDialogModel confirmationGenericDialogModel) {
        // Each answer is posted twice, first as the click event and then as a
        // ConfirmationDialogResult, so subscribers of either type receive it.
        eventBus.post(new ConfirmationDialogClickListenerPositiveEvent(confirmationGenericDialogModel));
        eventBus.post(new ConfirmationDialogResult(ResultType.Positive, confirmationGenericDialogModel));
    }

    @Override
    public void confirmationDialogClickListenerNegativeEvent(ConfirmationGenericDialogModel confirmationGenericDialogModel) {
        eventBus.post(new ConfirmationDialogClickListenerNegativeEvent(confirmationGenericDialogModel));
        eventBus.post(new ConfirmationDialogResult(ResultType.Negative, confirmationGenericDialogModel));
    }

    @Override
    public void alertDialogClickListenerEvent(AlertDialogGenericModel alertDialogGenericModel) {
        eventBus.post(new AlertDialogClickListenerEvent(alertDialogGenericModel));
    }

    @Override
    public void onMultiButtonsDialogButtonClicked(Object dataObject, DialogButtonParams dialogButtonParams) {
        // The button's data object and parameters travel together in one MultiButtonsDialogResult.
        eventBus.post(new MultiButtonsDialogResult(dataObject, dialogButtonParams));
    }

    // endregion

    // region GsonProvider, ImageLibraryHost

    @Override
    public Gson getGson() {
        // The application's shared Gson instance.
        return ApplicationContext.getInstance().gson;
    }

    @Override
    public ImageLoader getImageLibraryProvider() {
        return ApplicationContext.getImageLibrary();
    }

    @Override
    public ImageLoader getImageLibraryProvider(Fragment fragment) {
        return ApplicationContext.getImageLibraryProvider(fragment);
    }

    // endregion
}
