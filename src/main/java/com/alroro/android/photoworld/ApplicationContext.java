/*
 * Sets up the process-wide state the app's screens use. On creation it builds the dependency
 * graph, injects its own fields, starts the local data and bridge managers and then the outside
 * SDKs, in that order because each step reads what the one before filled in. Afterwards it hands
 * out that state through static and instance getters, several of which are aliases for one object.
 * Executors and the shared image loader are made on first request and then reused. Preference
 * reads and writes go through one PreferencesUtil, and string, drawable and size lookups go
 * straight to the app's resources.
 */
package com.alroro.android.photoworld;

import com.alroro.android.photoworld.datamanager.LocalDataManager;
import app.bridge.BridgeManager;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.bugfender.sdk.Bugfender;
import com.facebook.FacebookSdk;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alroro.android.photoworld.async.tasks.AsyncTaskDefaultThreadExecutor;
import com.alroro.android.photoworld.async.tasks.AsyncTaskExecutor;
import com.alroro.android.photoworld.datamanager.LoadAppDataManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler;
import com.alroro.android.photoworld.domain.interfaces.IDimenProvider;
import com.alroro.android.photoworld.domain.interfaces.IDrawableProvider;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.domain.models.MyObjectBox;
import com.alroro.android.photoworld.infrastructure.app.com.HideWaitDialogEvent;
import com.alroro.android.photoworld.infrastructure.di.ApplicationComponent;
import com.alroro.android.photoworld.infrastructure.di.DaggerApplicationComponent;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.models.storefront.StorefrontT;
import com.alroro.android.photoworld.persistance.local.AppInfoRepo;
import com.alroro.android.photoworld.popupdialogs.di.DaggerPopupDialogsComponent;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.utils.DeviceUtils;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.limits.CompletionCallback;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * The application: builds and holds the Dagger graph, the image loaders, the executors and the flags the screens
 * read, and starts the outside SDKs. One instance per process, reachable through {@link #getInstance()}.
 */
public class ApplicationContext extends Application implements HasAndroidInjector, IAppDisposableHandler, UtilsProvider,
        IStringProvider, IDrawableProvider, IDimenProvider {

    /**
     * Tag for the errors logged in this class, the simple class name.
     */
    private static final String LOG_TAG = ApplicationContext.class.getSimpleName();

    /**
     * Read once when the class loads; every pool below still gets at least two threads when this
     * is 1.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * One thread, tasks in submission order.
     */
    public static final AsyncTaskExecutor APP_DEFAULT_THREAD_POOL = new AsyncTaskDefaultThreadExecutor();

    /**
     * Loads product and page images, one thread per core.
     */
    public static final AsyncTaskExecutor APP_LOAD_PRODUCT_IMAGES_THREAD_POOL = new AsyncTaskExecutor(
            Math.max(2, CPU_COUNT), Math.max(2, CPU_COUNT), 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

    /**
     * Captured once when the class loads, so a locale the user picks later is not reflected here.
     */
    public static final Locale CURRENT_LOCALE = Locale.getDefault();

    /**
     * True while MainActivity exists; a tapped notification then finds the app already running.
     */
    public static boolean isRunning = false;

    /**
     * Cleared when the log-in screen takes over, so a builder does not jump back to Home.
     */
    public static boolean canReturnToHome = true;

    /**
     * Set by the constructor and again in onCreate, so it is null only before the Application
     * object exists; every static getter that reads it depends on that.
     */
    public static ApplicationContext instance;

    /**
     * Null until onCreate assigns it, so getStorefrontLoadListener returns null before then.
     */
    private static StorefrontLoadListener storefrontLoadListener;

    /**
     * The injected fields are package-private so the members injector in this package can write
     * them; all stay null until injectApplicationContext runs in onCreate.
     */
    @Inject
    Gson gson;
    @Inject
    EventBus eventBus;
    @Inject
    UserLoginManager userLoginManager;
    @Inject
    IPushProviderManager pushProviderManager;
    @Inject
    IEventTrackerInteractor eventTrackerInteractor;
    @Inject
    ITellMeMoreLogic tellMeMoreLogic;
    @Inject
    IPreferencesRepository preferencesRepository;
    /**
     * Called when memory runs low, and handed to BridgeManager in onCreate.
     */
    @Inject
    CompletionCallback analytics;
    @Inject
    IConfigLocalRepo configLocalRepo;
    @Inject
    IAuthCredentialRepo authCredentialRepo;
    @Inject
    IDataHolder dataHolder;
    @Inject
    IAppConfigRepo appConfigRepo;
    @Inject
    IStoreCountryProvider storeCountryProvider;
    @Inject
    IAppInfoRepo appInfoRepo;
    @Inject
    IStorefrontLogic storefrontLogic;
    @Inject
    IEmarsysApiRouter emarsysApiRouter;
    @Inject
    ICalvinProvider calvinProvider;
    @Inject
    IThumbnailManager thumbnailManager;
    /**
     * Returned by androidInjector(), through which dagger.android injects activities and
     * fragments.
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Built in onCreate; the three component getters return null before that.
     */
    private ApplicationComponent applicationComponent;
    private PreferencesUtil preferencesUtil;
    /**
     * Made on the first getImageLibrary call and shared afterwards.
     */
    private mibedex.snaps23.com.imagelibrary.ImageLoader imageLoader;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Both are created lazily by their synchronized getters, so each is made at most once.
     */
    private AsyncTaskExecutor memoryAwareExecutor;
    private AsyncTaskExecutor previewRenderer;

    /**
     * Setting instance here, not only in onCreate, lets code that runs between construction and
     * onCreate reach this object, although nothing is injected yet.
     */
    public ApplicationContext() {
        instance = this;
    }

    /**
     * getInstance, get, ApplicationContext() and getContext all return the same static field.
     */
    public static ApplicationContext getInstance() {
        return instance;
    }

    public static ApplicationContext get() {
        return instance;
    }

    public static ApplicationContext ApplicationContext() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Repeated from the constructor so instance points at this object whatever ran in between.
        instance = this;
        // Made before the graph because the preference methods below use it and need no injection.
        preferencesUtil = new PreferencesUtil(this);

        // The user agent comes from a fresh AppInfoRepo and not from the injected appInfoRepo,
        // because injection has not run yet; the RepoModule gets the object store built from
        // MyObjectBox's model for this context.
        applicationComponent = DaggerApplicationComponent.builder()
                .setApplication(this)
                .setNetworkModule(new NetworkModule(new AppInfoRepo(this).getUserAgent()))
                .setRepoModule(new RepoModule(MyObjectBox.createModel().androidContext(this).build()))
                .setPopupModule(DaggerPopupDialogsComponent.builder().build())
                .build();
        // Fills every @Inject field; the lines after it read gson, calvinProvider, analytics and
        // others, so they must stay below it.
        applicationComponent.injectApplicationContext(this);
        LocalDataManager.init(this, gson, calvinProvider);
        BridgeManager.initialize(this, analytics);

        // Both outcomes go to the same onStorefrontLoaded call: a success passes the storefront
        // storefrontLogic holds at that moment, a failure passes the one it was given.
        storefrontLoadListener = new StorefrontLoadListener() {
            @Override
            public void onStorefrontLoaded(boolean withLocations) {
                getAppDataManager().onStorefrontLoaded(storefrontLogic.get(), withLocations);
            }

            @Override
            public void onStorefrontLoadFailed(StorefrontT storefront, boolean withLocations) {
                getAppDataManager().onStorefrontLoaded(storefront, withLocations);
            }
        };

        // Runs last because it needs storeCountryProvider, pushProviderManager and
        // emarsysApiRouter to be injected.
        startSdks();
    }

    /**
     * Logging, crash reporting, attribution, analytics and push. Emarsys is set up on every start (the news feed and
     * its messaging service read what it stores); it asks Firebase for a push token only where a Firebase app exists.
     */
    private void startSdks() {
        // The third argument turns on the SDK's debug mode in debug builds only.
        Bugfender.init(this, "YOUR_BUGFENDER_APP_KEY", BuildConfig.DEBUG);
        // A null user id is sent to crash reporting as an empty string.
        String userId = DataHolder.getInstance().getUserId();
        FirebaseCrashlytics.getInstance().setUserId(userId == null ? "" : userId);

        Adjust.onCreate(new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION));
        FacebookSdk.sdkInitialize(this);

        // The returned instance is dropped; the call is made for its setup, and it comes before
        // startTracking.
        EventLogger.getInstance(this, storeCountryProvider);
        EventLogger.startTracking();

        // The notification icon and the primary colour are passed in for the notifications the
        // push provider shows.
        pushProviderManager.initialize(this, R.drawable.ic_notification, ContextCompat.getColor(this, R.color.colorPrimary));

        emarsysApiRouter.initialize();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_RUNNING_LOW is 10, so RUNNING_CRITICAL (15), UI_HIDDEN (20) and the
        // background levels 40, 60 and 80 all fire the callback, while RUNNING_MODERATE (5) does
        // not; for example, the app leaving the screen sends 20 and triggers it.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            analytics.onComplete();
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    // region Dagger

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public ApplicationComponent getAppComponent() {
        return applicationComponent;
    }

    public ApplicationComponent getComponent() {
        return applicationComponent;
    }

    // endregion

    // region Data loading

    public static LoadAppDataManager getAppDataManager() {
        return LoadAppDataManager.getInstance();
    }

    public static LoadAppDataManager getLoader() {
        return LoadAppDataManager.getInstance();
    }

    public static LoadAppDataManager getConfigurationManager() {
        return LoadAppDataManager.getInstance();
    }

    public static StorefrontLoadListener getStorefrontLoadListener() {
        return storefrontLoadListener;
    }

    /**
     * Told how a storefront refresh ended; a failed one passes the storefront stored now, which may be null.
     */
    public interface StorefrontLoadListener {
        void onStorefrontLoaded(boolean withLocations);

        void onStorefrontLoadFailed(StorefrontT storefront, boolean withLocations);
    }

    // endregion

    // region Image library

    public static synchronized mibedex.snaps23.com.imagelibrary.ImageLoader getImageLibrary() {
        if (instance.imageLoader == null) {
            instance.imageLoader = mibedex.snaps23.com.imagelibrary.GlideLibrary.GlideImageLoader.create(instance);
        }
        return instance.imageLoader;
    }

    public static mibedex.snaps23.com.imagelibrary.ImageLoader getImageLoader() {
        return getImageLibrary();
    }

    /**
     * Not cached: every call makes a new loader bound to the fragment, as do the provider and
     * context variants below.
     */
    public static mibedex.snaps23.com.imagelibrary.ImageLoader getImageLibraryFromFragment(Fragment fragment) {
        return mibedex.snaps23.com.imagelibrary.GlideLibrary.GlideImageLoader.create(fragment);
    }

    public static mibedex.snaps23.com.imagelibrary.ImageLoader getImageLibraryProvider(Fragment fragment) {
        return mibedex.snaps23.com.imagelibrary.GlideLibrary.GlideImageLoader.create(fragment);
    }

    public static mibedex.snaps23.com.imagelibrary.ImageLoader getImageLibraryFromContext(Context context) {
        return mibedex.snaps23.com.imagelibrary.GlideLibrary.GlideImageLoader.create(context);
    }

    public IThumbnailManager getThumbnailManager() {
        return thumbnailManager;
    }

    // endregion

    // region Executors

    public Executor getExecutor() {
        return APP_DEFAULT_THREAD_POOL;
    }

    public Executor getLoadExecutor() {
        return APP_LOAD_PRODUCT_IMAGES_THREAD_POOL;
    }

    /**
     * Two threads on a device whose memory class is small, one per core otherwise.
     */
    public synchronized Executor getMemoryAwareExecutor() {
        if (memoryAwareExecutor == null) {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // Memory class is in megabytes: 96 gives 2 threads, 256 on an 8-core device gives 8,
            // and a missing ActivityManager falls back to the per-core count. Core and maximum
            // sizes are equal, so the pool stays that size and extra tasks wait in the unbounded
            // queue.
            int threads = activityManager != null && activityManager.getMemoryClass() < 128 ? 2 : Math.max(2, CPU_COUNT);
            memoryAwareExecutor = new AsyncTaskExecutor(threads, threads, 30L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
        }
        return memoryAwareExecutor;
    }

    /**
     * Renders page previews, one per core.
     */
    public synchronized Executor getPreviewRenderer() {
        if (previewRenderer == null) {
            // On a single-core device Math.max gives 2 threads; on 6 cores it gives 6.
            previewRenderer = new AsyncTaskExecutor(Math.max(2, CPU_COUNT), Math.max(2, CPU_COUNT), 30L,
                    TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
        return previewRenderer;
    }

    /**
     * Alias of getPreviewRenderer, sharing its one pool.
     */
    public Executor getCreatePagePreviewThreadPool() {
        return getPreviewRenderer();
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Added to the application-wide CompositeDisposable, which lives as long as this object.
        disposables.add(disposable);
    }

    // endregion

    public void hideWaitView() {
        // Posts a HideWaitDialogEvent on the injected bus; it does nothing to any view directly.
        eventBus.post(new HideWaitDialogEvent());
    }

    // region UtilsProvider: usage tracking, and the app and device details support messages carry

    /**
     * Turns analytics and crash reporting on or off ("track my usage").
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Analytics and crash collection are switched together, so one cannot stay on while the
        // other is off.
        EventLogger.setAnalyticsCollectionEnabled(enabled);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled);
    }

    /**
     * Forgets the tracked identity.
     */
    @Override
    public void resetTracking() {
        EventLogger.resetTracking();
    }

    /**
     * The details a support e-mail starts with.
     */
    @Override
    public String getTitle() {
        // Locale.US keeps the version code in ASCII digits on any device locale, and %n puts the
        // platform line separator between lines; a null user id or store country prints as the
        // word null.
        return String.format(Locale.US, "%s %s (%d)%nDevice: %s%nAndroid: %s%nUser: %s%nStore country: %s",
                getString(R.string.app_name), BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE,
                DeviceUtils.getDeviceName(), Build.VERSION.RELEASE, DataHolder.getInstance().getUserId(),
                DataHolder.getInstance().getStoreCountry());
    }

    /**
     * The same details on one line, for a chat message.
     */
    @Override
    public String getSubtitle() {
        // Leaves out the version code and the store country that getTitle includes.
        return String.format(Locale.US, "%s %s, %s, Android %s, %s", getString(R.string.app_name),
                BuildConfig.VERSION_NAME, DeviceUtils.getDeviceName(), Build.VERSION.RELEASE,
                DataHolder.getInstance().getUserId());
    }

    // endregion

    // region Resources

    @Override
    public String getUnformattedString(int resId) {
        // getUnformattedString and string are the same lookup; getFormattedString fills the
        // resource's placeholders from args.
        return getString(resId);
    }

    @Override
    public String string(int resId) {
        return getString(resId);
    }

    @Override
    public String getFormattedString(int resId, Object... args) {
        return getString(resId, args);
    }

    @Override
    public Drawable getDrawableCompat(int resId) {
        // ContextCompat chooses the right drawable lookup for the running platform level.
        return ContextCompat.getDrawable(this, resId);
    }

    @Override
    public int getDimensionPixels(int resId) {
        // getDimensionPixelSize rounds to whole pixels and gives at least 1 for a non-zero size.
        return getResources().getDimensionPixelSize(resId);
    }

    @Override
    public SizeT getScreenSize() {
        // Read from the current display metrics, so width and height swap when the device rotates.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new SizeT(metrics.widthPixels, metrics.heightPixels);
    }

    // endregion

    // region Preferences

    /**
     * The version of the product builder configuration stored on the device.
     */
    public void saveVersionInfo(int version) {
        preferencesUtil.setBookConfigVersion(version);
    }

    /**
     * The layout id replacements of the inactive layouts migration, old id to new id.
     */
    public HashMap<String, String> getInactiveLayoutsMigrationMapping() {
        // Null, empty or unparsable stored JSON all yield an empty map, never null, and a parse
        // error is logged; for example {"a":"b"} gives a map with a mapped to b.
        String mapping = preferencesUtil.getInactiveLayoutsMigrationMapping();
        HashMap<String, String> properties = null;
        if (mapping != null && !mapping.isEmpty()) {
            try {
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds a
                // HashMap of strings and not a raw map.
                properties = new Gson().fromJson(mapping, new TypeToken<HashMap<String, String>>() { }.getType());
            } catch (Exception e) {
                Logger.INSTANCE.logError(LOG_TAG, "Error reading the layout migration mapping.", e);
            }
        }
        // Also covers the stored text null, which Gson parses to null.
        return properties == null ? new HashMap<String, String>() : properties;
    }

    public void saveInactiveLayoutsMigrationMapping(HashMap<String, String> properties) {
        // A null map is stored as the text null, which getInactiveLayoutsMigrationMapping reads
        // back as an empty map.
        preferencesUtil.setInactiveLayoutsMigrationMapping(new Gson().toJson(properties));
    }

    public boolean isInactiveLayoutsMigrationPending() {
        return preferencesUtil.isInactiveLayoutsMigrationPending();
    }

    public void setInactiveLayoutsMigrationPending(boolean pending) {
        preferencesUtil.setInactiveLayoutsMigrationPending(pending);
    }

    public void markFirstLaunchComplete() {
        // First launch counts as complete once the walk-through flag is set.
        preferencesUtil.setWalkThroughPassed(true);
    }

    public void onDatabaseUpgraded(int oldVersion, int newVersion) {
        // Both versions are stored in one call, so the pair from one upgrade is kept together.
        preferencesUtil.setDbVersions(oldVersion, newVersion);
    }

    /**
     * The id of the magic book generated last.
     */
    public void setActivePrintId(long magicBookId) {
        preferencesUtil.setActivePrintId(magicBookId);
    }

    public boolean isMagicBookBannerTapped() {
        return preferencesUtil.isMagicBookBannerTapped();
    }

    public void setMagicBookBannerTapped(boolean tapped) {
        preferencesUtil.setMagicBookBannerTapped(tapped);
    }

    // endregion
}
