/*
 * Drives the app's startup loading: client configuration, anonymous user registration, the
 * storefront (loaded by the sale item list methods), the versioned product builder config with its
 * page layouts, and the location list. Progress is reported through splash-screen events on the
 * EventBus and a ConfigurationLoadStatus in DataHolder. Loading work runs in RxJava chains
 * subscribed on the scheduler provider's computation scheduler, in a LoadBookConfigAsync task, or
 * on the caller's thread in the Sync methods and updateBookConfiguration. Each success handler
 * calls the next step, while a failure posts a splash text with a RetryButtonMode naming the step
 * to retry. The mHandleServerError flag, set through setActive and updateCalendarYears, decides
 * whether the final home-screen event is posted.
 */
package com.alroro.android.photoworld.datamanager;

import android.content.Context;
import android.content.res.Resources;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.async.tasks.AsyncTaskDefaultThreadExecutor;
import com.alroro.android.photoworld.async.tasks.DownloadLayoutAndOverlayImagesAsync;
import com.alroro.android.photoworld.async.tasks.LoadBookConfigAsync;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.auth.exception.SameVersionException;
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.domain.config.IConfigLogic;
import com.alroro.android.photoworld.domain.config.models.PsoClientConfigLoginResponse;
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigLogic;
import com.alroro.android.photoworld.domain.logic.LocationLogic;
import com.alroro.android.photoworld.domain.logic.PrintPageSizeLogic;
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic;
import com.alroro.android.photoworld.domain.logic.StickerCategoryLogic;
import com.alroro.android.photoworld.domain.print.ICalendarYearUpdateLogic;
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.enums.ConfigurationLoadStatus;
import com.alroro.android.photoworld.enums.RetryButtonMode;
import com.alroro.android.photoworld.infrastructure.app.com.LayoutsLoadFinishedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.SetSplashScreenTextEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowScreenHomeScreen;
import com.alroro.android.photoworld.infrastructure.app.com.ShowUpdateVersionEvent;
import com.alroro.android.photoworld.infrastructure.app.com.UpdateHomeScreenMagicBookEvent;
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.ClientConfigT;
import com.alroro.android.photoworld.models.DefaultProductDetailsM;
import com.alroro.android.photoworld.models.ProductBuilderConfigT;
import com.alroro.android.photoworld.models.storefront.StorefrontT;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the data needed to run the app, such as the client configuration, book layouts and location lists.
 */
public class LoadAppDataManager implements ILoadAppDataManager {

    /**
     * Lazily created singleton; volatile so a thread that skips the lock in getInstance sees a
     * fully built instance.
     */
    private static volatile LoadAppDataManager instance;

    /**
     * Executor for the layout and overlay download task; cancelRunningTasks shuts it down and
     * swaps in a new one before each new download.
     */
    private AsyncTaskDefaultThreadExecutor mExecutor = new AsyncTaskDefaultThreadExecutor();
    /**
     * The download task started by the last accepted config, or null when none was started or it
     * was cancelled.
     */
    private DownloadLayoutAndOverlayImagesAsync mDownloadLayoutAndOverlayImagesAsync;
    /**
     * Starts false, so showHomeScreenIfNeeded posts nothing until setActive(true) or a successful
     * calendar update sets it.
     */
    private volatile Boolean mHandleServerError = false;

    /**
     * These four logic objects are created per manager rather than injected, and are used only by
     * processSuccessfulDownloadPageSizeVersion and loadLocationList.
     */
    private final PrintPageSizeLogic mPrintPageSizeLogic = new PrintPageSizeLogic();
    private final LocationLogic mLocationLogic = new LocationLogic();
    private final PrintThemeLogic mPrintThemeLogic = new PrintThemeLogic();
    private final StickerCategoryLogic mStickerCategoryLogic = new StickerCategoryLogic();
    /**
     * Resources of the injected application Context, read once in the constructor; every splash
     * text is resolved through it.
     */
    Resources mResources;

    private static final String LOG_TAG = "LoadAppDataManager";

    @Inject
    protected EventBus mEventBus;
    @Inject
    protected IStoreCountryConfigLogic mStoreCountryConfigLogic;
    @Inject
    protected ISchedulerProvider mSchedulerProvider;
    @Inject
    protected ITellMeMoreLogic mTellMeMoreLogic;
    @Inject
    protected IConfigLogic mConfigLogic;
    @Inject
    protected IAuthCredentialRepo mUserAuthCredentialRepo;
    @Inject
    protected UserLoginManager mUserLoginManager;
    @Inject
    protected IAppDisposableHandler mIAppDisposableHandler;
    @Inject
    protected IAppInfoRepo mAppInfoRepo;
    @AppContext
    @Inject
    protected Context mContext;
    @Inject
    protected IPrintParametersLogic mIPrintParametersLogic;
    @Inject
    protected IDeviceRepo mIDeviceRepo;
    @Inject
    protected ITrackingConfigLogic mITrackingConfigLogic;
    @Inject
    protected IStorefrontLogic mStorefrontLogic;
    @Inject
    protected IEmarsysApiRouter mIEmarsysApiRouter;
    @Inject
    protected IConfigLocalRepo mIConfigLocalRepo;
    @Inject
    protected ICalendarYearUpdateLogic mICalendarYearUpdateLogic;
    @Inject
    protected IEventLogger mIEventLogger;

    /**
     * Created in the constructor; initialize() is called after both a successful registration and
     * a successful client config load.
     */
    private MultipleProjectsManager mMultipleProjectsManager;

    /**
     * @return Instance of the LoadAppDataManager
     */
    public static LoadAppDataManager getInstance() {
        // Double-checked locking: the unlocked check skips the lock once the instance exists, and
        // the second check stops two threads that both saw null from building two managers. The
        // lock object is DataHolder.class, not this class.
        if (instance == null) {
            synchronized (DataHolder.class) {
                if (instance == null) {
                    // The first call must come after ApplicationContext's app component exists,
                    // because the constructor injects from it.
                    instance = new LoadAppDataManager();
                }
            }
        }

        return instance;
    }


    private LoadAppDataManager() {

        // Injection has to come first: mContext is null until then, and the next line dereferences
        // it.
        ApplicationContext.getInstance().getAppComponent().inject(this);

        mResources = mContext.getResources();
        mMultipleProjectsManager = new MultipleProjectsManager();
    }

    //region Library Version Logic

    private Integer cacheLibraryVersionLogic(boolean updateBookPickerScreen) {

        // Decides whether the product builder config must be downloaded by comparing the stored
        // book config version, the one already held, with the storefront's minimum required
        // version.
        PreferencesUtil preferencesUtil = new PreferencesUtil(mContext);
        int bookConfigVersion = preferencesUtil.getBookConfigVersion();
        final int prevAppVersion = preferencesUtil.getPrevAppVersionNumber();
        // After an app upgrade the stored version is reset to 0, forcing a download whenever the
        // storefront requires any version above 0. Example: previous code 40, current 41, stored 9
        // becomes 0.
        if (prevAppVersion < mAppInfoRepo.getVersionCode()) {
            preferencesUtil.setBookConfigVersion(0);
            bookConfigVersion = 0;
        }
        final StorefrontT currentStorefront = mStorefrontLogic.get();

        // Without a storefront there is no minimum to compare with, so nothing is loaded and no
        // status event is posted.
        if (currentStorefront == null) {
            return 0;
        }

        // Example: stored 5 and minimum 7 starts a download; stored 7 or higher goes straight to
        // updateMagicBookSettings.
        if (currentStorefront.getMinBookConfigVersion() > bookConfigVersion) {

            setSplashScreenText(mResources.getString(R.string.loading) + "     ", null);

            // Effectively final copy, needed because bookConfigVersion may be reassigned above and
            // so cannot be captured by the lambda.
            final int currentBookConfigVersion = bookConfigVersion;
            // Download and result handling both run on the computation scheduler; the disposable
            // is registered with the app disposable handler instead of being returned.
            Disposable disposable = Single.fromCallable(() -> mConfigLogic.getProductBuilderConfig(currentBookConfigVersion))
                    .subscribeOn(mSchedulerProvider.computation())
                    .observeOn(mSchedulerProvider.computation())
                    .subscribe(productBuilderConfigT -> {
                        processSuccessfulDownloadPageSizeVersion(currentStorefront, updateBookPickerScreen, productBuilderConfigT);
                    }, throwable -> {
                        processErrorDownloadPageSizeVersion(updateBookPickerScreen, throwable);
                    });
            mIAppDisposableHandler.addDisposable(disposable);
        } else {
            updateMagicBookSettings(updateBookPickerScreen);
        }

        // The returned 0 carries no information; a non-null value is needed because RxJava's
        // fromCallable treats a null result as an error.
        return 0;
    }

    private Integer cacheLibraryVersionLogicSync(boolean updateBookPickerScreen) {

        // Same decision as cacheLibraryVersionLogic, but the config is fetched on the calling
        // thread, and when offline the cached config is used instead.
        PreferencesUtil preferencesUtil = new PreferencesUtil(mContext);
        int bookConfigVersion = preferencesUtil.getBookConfigVersion();
        final int prevAppVersion = preferencesUtil.getPrevAppVersionNumber();
        if (prevAppVersion < mAppInfoRepo.getVersionCode()) {
            preferencesUtil.setBookConfigVersion(0);
            bookConfigVersion = 0;
        }
        final StorefrontT currentStorefront = mStorefrontLogic.get();

        if (currentStorefront == null) {
            return 0;
        }

        if (currentStorefront.getMinBookConfigVersion() > bookConfigVersion) {

            setSplashScreenText(mResources.getString(R.string.loading) + "     ", null);

            try {
                ProductBuilderConfigT productBuilderConfig;
                if (mIDeviceRepo.isNetworkAvailable()) {
                    productBuilderConfig = mConfigLogic.getProductBuilderConfig(bookConfigVersion);
                } else {
                    // offline: fall back to the locally stored config
                    productBuilderConfig = mIConfigLocalRepo.getCachedProductBuilderConfig();
                    // A cached config no newer than the stored version is thrown as
                    // SameVersionException, which processErrorDownloadPageSizeVersion treats as up
                    // to date. Example: stored 5, cached 5 throws; cached 6 goes on to the minimum
                    // check in processSuccessfulDownloadPageSizeVersion.
                    if (productBuilderConfig.getVersion() <= bookConfigVersion) {
                        throw new SameVersionException();
                    }
                }
                processSuccessfulDownloadPageSizeVersion(currentStorefront, updateBookPickerScreen, productBuilderConfig);
            } catch (Throwable throwable) {
                // Any failure in the try, including a network error or a null cached config being
                // dereferenced, ends here.
                processErrorDownloadPageSizeVersion(updateBookPickerScreen, throwable);
            }
        } else {
            updateMagicBookSettings(updateBookPickerScreen);
        }

        return 0;
    }

    /**
     * SameVersionException counts as success: the held config is kept and loading goes on as if no
     * download were needed. Any other error sets ERROR and reports layouts as not loaded.
     */
    private void processErrorDownloadPageSizeVersion(boolean updateBookPickerScreen, Throwable throwable) {
        if(throwable instanceof SameVersionException) {
            updateMagicBookSettings(updateBookPickerScreen);
        } else {

            // The int overload shows the offline message instead when the network is down, still
            // with PageSizeConfigRetry.
            setSplashScreenText(R.string.error_loading_page_sizes, RetryButtonMode.PageSizeConfigRetry);
            DataHolder.getInstance().setConfigurationLoadStatus(ConfigurationLoadStatus.ERROR);
            Utils.postToMainThread(mEventBus, new LayoutsLoadFinishedEvent(false));
        }
    }

    /**
     * A returned config older than the storefront's minimum is rejected. Example: minimum 7 and
     * returned version 6 means ERROR; returned 7 or 8 is saved and its layouts downloaded.
     */
    private void processSuccessfulDownloadPageSizeVersion(StorefrontT currentStorefront, boolean updateBookPickerScreen, ProductBuilderConfigT productBuilderConfigT) {
        if (currentStorefront.getMinBookConfigVersion() > productBuilderConfigT.getVersion()) {
            DataHolder.getInstance().setConfigurationLoadStatus(ConfigurationLoadStatus.ERROR);
            Utils.postToMainThread(mEventBus, new LayoutsLoadFinishedEvent(false));
        } else {
            // Parameters, tracking ids and page sizes are stored before the download starts;
            // themes and sticker categories are saved only when present, so null lists never reach
            // their savers.
            mIPrintParametersLogic.setProductBuilderConfig(productBuilderConfigT);
            mITrackingConfigLogic.setTrackingIds(productBuilderConfigT.getTrackingIds());
            mPrintPageSizeLogic.savePageSizes(productBuilderConfigT.getPageSizes());
            if (productBuilderConfigT.getThemes() != null) {
                mPrintThemeLogic.saveThemes(productBuilderConfigT.getThemes(), productBuilderConfigT.getProductCategoryThemeMap());
            }
            if (productBuilderConfigT.getStickerCategories() != null){
                mStickerCategoryLogic.saveStickerCategories(productBuilderConfigT.getStickerCategories());
            }
            // Stops any download from an earlier config before the new one starts, so the old one
            // does not keep running alongside it.
            cancelRunningTasks();
            mDownloadLayoutAndOverlayImagesAsync = new DownloadLayoutAndOverlayImagesAsync(productBuilderConfigT.getVersion(), productBuilderConfigT.getPageLayouts(), productBuilderConfigT.getThemes());
            mDownloadLayoutAndOverlayImagesAsync.executeOnExecutor(mExecutor);
        }
        // Runs after both branches, so even a rejected config goes on to the location list or the
        // home screen.
        if (updateBookPickerScreen) {
            loadLocationList();
        } else {
            showHomeScreenIfNeeded();
        }
    }

    /**
     * cancel(true) may interrupt the running task; shutdownNow stops the executor, so a new one is
     * created for the next executeOnExecutor call.
     */
    private void cancelRunningTasks() {
        if (mDownloadLayoutAndOverlayImagesAsync != null) {
            mDownloadLayoutAndOverlayImagesAsync.cancel(true);
            mDownloadLayoutAndOverlayImagesAsync = null;
        }
        mExecutor.shutdownNow();
        mExecutor = new AsyncTaskDefaultThreadExecutor();
    }

    /**
     * Fetches the login response on the computation scheduler and handles it on the io scheduler;
     * a failure shows a RegisterRetry splash. loadLocations is passed on and decides whether
     * loadBooksConfiguration runs.
     */
    public void registerUser(boolean loadLocations) {
        setSplashScreenText(mResources.getString(R.string.registering), null);
        Logger.INSTANCE.logInfo(LOG_TAG, "Register user ");
        Disposable disposable = Single.fromCallable(() -> {
            return mConfigLogic.getLoginResponse();
        }).subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.io())
                .subscribe(psoClientConfigLoginResponse -> processSuccessfullyRegisterUser(loadLocations, psoClientConfigLoginResponse), throwable -> {
                    setSplashScreenText(R.string.error_registering, RetryButtonMode.RegisterRetry);
                    Logger.INSTANCE.logThrowable(LOG_TAG, throwable);
                });

        mIAppDisposableHandler.addDisposable(disposable);
    }

    private void processSuccessfullyRegisterUser(boolean loadLocationsBook, PsoClientConfigLoginResponse psoClientConfigLoginResponse) {
        // Order after a successful login: tracking event, router setup, outdated-version prompt,
        // projects manager, Crashlytics user id, then the background loads. A false from
        // mIEmarsysApiRouter.initialize() is only logged.
        mIEventLogger.trackEvent("Flow: Register Anonymous User");

        if (!mIEmarsysApiRouter.initialize())
            Logger.INSTANCE.logInfo(LOG_TAG, "Failed to configure the Emarsys SDK");
        if (psoClientConfigLoginResponse.getClientConfig().isClientVersionOutdatedVal()) {
            Utils.postToMainThread(mEventBus, new ShowUpdateVersionEvent(psoClientConfigLoginResponse.getClientConfig()));
        }
        mMultipleProjectsManager.initialize();

        setCrashlyticsUserDetails();
        // Fire-and-forget: the subscription is not stored, and success or failure is only logged.
        mStoreCountryConfigLogic.reload(null)
                .subscribeOn(mSchedulerProvider.computation())
                .subscribe(storeCountryConfig -> Logger.INSTANCE.logInfo(LOG_TAG, "mStoreCountryConfigLogic.reload() SUCCESS"), (error) -> Logger.INSTANCE.logError(LOG_TAG, "mStoreCountryConfigLogic.reload() FAILED " + error.getMessage(), error));
        mTellMeMoreLogic.loadTellMeMore();
        // The storefront load always gets true here, whatever loadLocationsBook is; the book
        // config is loaded here only when loadLocationsBook is false.
        loadSaleItemList(true);
        if(!loadLocationsBook) {
            loadBooksConfiguration();
        }
    }


    private void setCrashlyticsUserDetails() {
        // Errors are logged and swallowed so registration carries on.
        try {
            FirebaseCrashlytics.getInstance().setUserId(DataHolder.getInstance().getUserId());
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, "Error setting user details in Crashlytics.", e);
        }
    }

    public void loadBooksConfiguration() {
        new LoadBookConfigAsync().execute();
    }

    private Integer  loadBooksConfigurationSync(boolean updateBookPickerScreen) {
        // Runs cacheLibraryVersionLogic on the caller's thread; any download it starts still
        // completes on the computation scheduler.
        return  cacheLibraryVersionLogic(updateBookPickerScreen);
    }

    public Disposable loadSaleItemList(boolean isBookPickerScreen) {
        // Runs loadSaleItemListSync on the computation scheduler; the result is ignored and errors
        // are only logged. The returned Disposable is not registered with the app disposable
        // handler, so the caller owns it.
        return Observable.fromCallable(() -> loadSaleItemListSync(isBookPickerScreen))
                .subscribeOn(mSchedulerProvider.computation())
                .subscribe(integer -> {

                },throwable -> {
                    Logger.INSTANCE.logThrowable(LOG_TAG,throwable);
                });
    }

    public void updateBookConfiguration(boolean updateBookPickerScreen) {
        // Runs on the calling thread and blocks it while the storefront and, if needed, the
        // product builder config are fetched.
        try {
            //first try to update the storefront config
            mStorefrontLogic.loadStorefront();
            //if it works, run the library version logic to check that the config file is also up to date
            cacheLibraryVersionLogicSync(updateBookPickerScreen);
        } catch (Throwable throwable) {
            //if it doesn't work, continue with the current storefront config
            try {
                // Falls back to the storefront already held; a null one reports the sale item list
                // error. A failure here is only logged.
                onStorefrontLoaded(mStorefrontLogic.get(),updateBookPickerScreen);
            } catch (Throwable throwableAgain) {
                Logger.INSTANCE.logThrowable(LOG_TAG, throwableAgain);
            }
        }
    }

    public Disposable loadLocationList() {
        // Ends in showHomeScreenIfNeeded on success; on failure only the splash text changes, with
        // no ConfigurationLoadStatus change.
        setSplashScreenText(mResources.getString(R.string.loading)+".... ", null);
        return Single.fromCallable(() -> {
            return mConfigLogic.getLocationList();
        }).subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.computation())
                .subscribe(locationListT -> {
                    mLocationLogic.saveLocationList(locationListT);
                    showHomeScreenIfNeeded();
                }, throwable -> {
                    setSplashScreenText(R.string.error_loading_location_list, RetryButtonMode.PageLocationListRetry);
                });
    }

    public Disposable loadLibraryVersion(boolean isBookPickerScreen) {
        // Runs cacheLibraryVersionLogic on the computation scheduler; the returned Disposable is
        // left to the caller.
        return Observable.fromCallable(() -> loadBooksConfigurationSync(isBookPickerScreen))
                .subscribeOn(mSchedulerProvider.computation())
                .subscribe(integer -> {

                },throwable -> {
                    Logger.INSTANCE.logThrowable(LOG_TAG,throwable);
                });
    }

    public void onStorefrontLoaded(StorefrontT storefrontT, boolean updateBookPickerScreen) {
        // A null storefront means the sale item list could not be loaded: ERROR status and
        // LayoutsLoadFinishedEvent(false). Otherwise the library version check runs in the
        // background.
        if (storefrontT == null) {
            setSplashScreenText(R.string.error_loading_sale_item_list, RetryButtonMode.SaleItemListRetry);
            DataHolder.getInstance().setConfigurationLoadStatus(ConfigurationLoadStatus.ERROR);
            Utils.postToMainThread(mEventBus, new LayoutsLoadFinishedEvent(false));
        } else {
            loadLibraryVersion(updateBookPickerScreen);
        }
    }

    //endregion


    //region Magic Book Update Logic

    public Integer loadSaleItemListSync(boolean updateBookPickerScreen) {
        // Runs on the caller's thread; loadSaleItemList is the background variant.
        PreferencesUtil preferencesUtil = new PreferencesUtil(mContext);

        int prevAppVersion = preferencesUtil.getPrevAppVersionNumber();
        int newAppVersion = mAppInfoRepo.getVersionCode();

        // On an app upgrade both the stored book config version and the storefront are cleared
        // before isUpdateNeeded is asked, so that check sees the cleared state.
        if (prevAppVersion < newAppVersion) {
            preferencesUtil.setBookConfigVersion(0);

            mStorefrontLogic.clearStorefront();
        }

        // Only when an update is needed are STARTED set and the storefront requested; otherwise
        // nothing is posted and 0 is returned.
        if (mStorefrontLogic.isUpdateNeeded()) {
            setSplashScreenText(mResources.getString(R.string.loading) + ".     ", null);
            DataHolder.getInstance().setConfigurationLoadStatus(ConfigurationLoadStatus.STARTED);

            DefaultProductDetailsM defaultProductDetails = new DefaultProductDetailsM();
            defaultProductDetails.currentLocationCountryISO = Utils.getCountryCode();
            mStorefrontLogic.loadStorefrontWithLocations(updateBookPickerScreen);
        }
        return 0;
    }
    //endregion

    //region Home Screen Update Logic

    public void updateCalendarYears() {
        // The flag is cleared first so showHomeScreenIfNeeded calls reached through
        // updateBookConfiguration(true) post nothing; the success handler sets it back and posts
        // once.
        setHandleServerError(false);
        setSplashScreenText(mResources.getString(R.string.loading), null);
        Disposable disposable = Single.fromCallable(() -> {
            // With no pending calendar updates nothing is loaded and the chain goes straight to
            // success. Otherwise updateBookConfiguration runs before updateCalendars, both on this
            // computation thread.
            if (mICalendarYearUpdateLogic.hasPendingCalendarUpdates()) {
                updateBookConfiguration(true);
                mICalendarYearUpdateLogic.updateCalendars();
            }
            return 0;
        }).subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.io())
                .subscribe(integer -> {
                    processSuccessfulyUpdatingCalendarYears();
                }, throwable -> {
                    // On failure the flag stays false until setActive or a later successful update
                    // sets it.
                    setSplashScreenText(R.string.error_loading_page_layouts, RetryButtonMode.UpdateCalendarRetry);
                    Logger.INSTANCE.logError(LOG_TAG, "Error updating calendars", throwable);
                });

        mIAppDisposableHandler.addDisposable(disposable);
    }

    private void processSuccessfulyUpdatingCalendarYears() {
        setHandleServerError(true);
        showHomeScreenIfNeeded();
    }

    /**
     * Loads the client configuration.
     */
    public void loadClientConfiguration() {
        // The result is handled on the io scheduler, and the disposable is registered with the app
        // disposable handler.
        Disposable disposable = Single.fromCallable(() -> {
            return mConfigLogic.getClientConfig();
        }).subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.io())
                .subscribe(clientConfigT -> {
                    processSuccessfullyClientConfigRequest(clientConfigT);
                }, throwable -> {
                    setSplashScreenText(R.string.error_loading_client_config, RetryButtonMode.ClientConfigLoadingRetry);
                    Logger.INSTANCE.logError(LOG_TAG, mResources.getString(R.string.error_loading_client_config), throwable);
                });

        mIAppDisposableHandler.addDisposable(disposable);
    }

    /**
     * Posts the update prompt only for an outdated client, then always asks the home screen to
     * refresh its book entry and shows it if the flag allows.
     */
    private void processSuccessfullyClientConfigRequest(ClientConfigT clientConfigT) {
        mMultipleProjectsManager.initialize();
        if (clientConfigT.isClientVersionOutdatedVal()) {
            Utils.postToMainThread(mEventBus, new ShowUpdateVersionEvent(clientConfigT));
        }
        Utils.postToMainThread(mEventBus, new UpdateHomeScreenMagicBookEvent());
        showHomeScreenIfNeeded();
    }

    //endregion

    //region Utility Logic

    private void setSplashScreenText(String remoteText, RetryButtonMode mode) {
        // The text and retry mode are saved to preferences first, then the same pair is posted on
        // the main thread.
        new PreferencesUtil(mContext).setSplashState(remoteText, mode);
        Utils.postToMainThread(mEventBus, new SetSplashScreenTextEvent(remoteText, mode));
    }

    private void setSplashScreenText(int textResourceId, RetryButtonMode mode) {
        // When offline the message is replaced by the offline text but the retry mode is kept, so
        // the retry still targets the failed step.
        if (!mIDeviceRepo.isNetworkAvailable()) {
            setSplashScreenText(mResources.getString(R.string.internet_connection_offline), mode);
            return;
        }
        setSplashScreenText(mResources.getString(textResourceId), mode);
    }

    private void updateMagicBookSettings(boolean updateBookPickerScreen) {
        // Marks the config as loaded and reports layouts ready before moving on to the location
        // list or the home screen.
        DataHolder.getInstance().setConfigurationLoadStatus(ConfigurationLoadStatus.LOADED);
        Utils.postToMainThread(mEventBus, new LayoutsLoadFinishedEvent(true));
        if (updateBookPickerScreen) {
            loadLocationList();
        } else {
            showHomeScreenIfNeeded();
        }
    }

    private void showHomeScreenIfNeeded() {
        // Posts only while the flag is true; boxing true always yields Boolean.TRUE, so the
        // identity comparison matches it.
        if (mHandleServerError == Boolean.TRUE) {
            Utils.postToMainThread(mEventBus, new ShowScreenHomeScreen(true,true));
        }
    }

    public void setHandleServerError(boolean handleServerError) {
        // Locks on this while writing; the field is also volatile, so reads in
        // showHomeScreenIfNeeded see the latest value.
        synchronized (this) {
            mHandleServerError = handleServerError;
        }
    }

    /**
     * Entry point for the normal start: only the client configuration is loaded here.
     */
    @Override
    public void loadAppData() {
        loadClientConfiguration();
    }

    /**
     * Returns the storefront load's Disposable so the caller can observe or dispose it.
     */
    @Override
    public Disposable loadAppDataAndObserve(boolean loadLocationList) {
        return loadSaleItemList(loadLocationList);
    }

    /**
     * Loads the storefront on the calling thread, so the caller finds its sale items afterwards.
     */
    @Override
    public void loadAppDataWithLocations(boolean loadLocationList) {
        loadSaleItemListSync(loadLocationList);
    }


    /**
     * Restarts loading the configuration after a failed load.
     */
    public void loadConfiguration(boolean loadLocationList) {
        // The Disposable from loadAppDataAndObserve is not kept here.
        loadAppDataAndObserve(loadLocationList);
    }

    /**
     * The home screen handles server errors only while it is started.
     */
    public void setActive(boolean active) {
        // Setting true posts nothing by itself; the next showHomeScreenIfNeeded call does.
        setHandleServerError(active);
    }

    //endregion

    private boolean mFlowInProgress;

    public void setFlowInProgress(boolean flowInProgress) {
        mFlowInProgress = flowInProgress;
    }

    public void validateUserAppVersion() {
        // A null client config means none is held yet, and then nothing is posted.
        ClientConfigT clientConfig = DataHolder.getInstance().getClientConfig();
        if (clientConfig != null && clientConfig.isClientVersionOutdatedVal()) {
            Utils.postToMainThread(mEventBus, new ShowUpdateVersionEvent(clientConfig));
        }
    }
}
