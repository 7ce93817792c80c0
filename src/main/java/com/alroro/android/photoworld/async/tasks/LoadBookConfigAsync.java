/*
 * Builds the app's book configuration on a background thread by running loaders in a fixed order:
 * tell-me-more data, the cached product builder config, the storefront, page sizes and themes, the
 * bundled location list, then page layouts and their overlays. The chain stops at the first
 * failing step (tell-me-more aside), and that step is named in the ErrorLoadingBookConfigEvent
 * returned as the result, while null means every step passed. Splash text is sent to the main
 * thread through a Handler, and overlay progress goes through publishProgress. onPostExecute marks
 * DataHolder ready and posts either a refresh event or the error event on the EventBus.
 */
package com.alroro.android.photoworld.async.tasks;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic;
import com.alroro.android.photoworld.domain.logic.LocationLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PrintPageSizeLogic;
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic;
import com.alroro.android.photoworld.domain.logic.assets.DownloadAssetsLogic;
import com.alroro.android.photoworld.enums.LayoutsOperationType;
import com.alroro.android.photoworld.enums.LoadingBookConfigErrorKing;
import com.alroro.android.photoworld.infrastructure.app.com.DownloadImagesResultEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ErrorLoadingBookConfigEvent;
import com.alroro.android.photoworld.infrastructure.app.com.LayoutsOperationProgressEvent;
import com.alroro.android.photoworld.infrastructure.app.com.RefreshBookConfigEvent;
import com.alroro.android.photoworld.infrastructure.app.com.SetSplashScreenTextEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.LocationListT;
import com.alroro.android.photoworld.models.PageLayoutConfigT;
import com.alroro.android.photoworld.models.PageLayoutT;
import com.alroro.android.photoworld.models.ProductBuilderConfigT;
import com.alroro.android.photoworld.models.storefront.StorefrontT;
import com.alroro.android.photoworld.models.tell.me.more.TellMeMoreT;
import com.alroro.android.photoworld.utils.Utils;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoadBookConfigAsync
        extends AsyncTask<Void, Integer, ErrorLoadingBookConfigEvent> {

    private static final String TAG = LoadBookConfigAsync.class.getName();

    @Inject
    Gson gson;

    @Inject
    EventBus eventBus;

    @Inject
    ITellMeMoreLogic tellMeMoreLogic;

    @Inject
    protected IPrintParametersLogic printParametersLogic;

    @Inject
    protected IStorefrontLogic storefrontLogic;

    @Inject
    protected IStorefrontRepository storefrontRepository;

    @Inject
    protected IConfigLocalRepo configLocalRepo;

    /**
     * Bound to the main looper so the splash text events are posted from the UI thread even though
     * the loaders run inside doInBackground.
     */
    private final Handler mainHandler               = new Handler(Looper.getMainLooper());
    private final PageTemplateLogic pageTemplateLogic       = new PageTemplateLogic();
    private final PrintPageSizeLogic printPageSizeLogic     = new PrintPageSizeLogic();
    private final LocationLogic locationLogic               = new LocationLogic();
    private final PrintThemeLogic printThemeLogic           = new PrintThemeLogic();
    /**
     * Index of the last layout whose progress was logged; it only throttles debug logging, never
     * the progress events.
     */
    private int lastProgress                                = 0;
    private Trace trace;

    /**
     * Injection runs here, before execute, because doInBackground uses the injected fields; the
     * trace is only created here and is started in doInBackground.
     */
    public LoadBookConfigAsync() { 
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
        trace = FirebasePerformance.getInstance().newTrace(TAG);
    }

    /**
     * Returns true only if updateLayouts and every applyOverlays call succeed; one failing layout
     * sets false but the loop still handles the rest, and any Throwable (including from migration)
     * turns the whole result false.
     */
    private boolean copyPageLayoutImages(PageLayoutConfigT pageLayoutConfig) {
        boolean success = true;

        try {
            // This assignment sets the starting value, which each overlay result is then ANDed
            // into.
            success = pageTemplateLogic.updateLayouts(pageLayoutConfig.pageLayouts);

            int totalCount = pageLayoutConfig.pageLayouts.size();

            for (int i = 0; i < totalCount; i++) {
                try {

                    PageLayoutT pageLayoutT = pageLayoutConfig.pageLayouts.get(i);

                    success &= pageTemplateLogic.applyOverlays(pageLayoutT);
                }
                catch (Exception ex) {
                    success = false;
                    Logger.INSTANCE.warn(TAG, "Failed to copy page layout image.", ex);
                }

                // Sent even when a layout fails so the progress keeps moving; with 5 layouts the
                // values are (5,0) through (5,4), a zero-based index that never reaches the total.
                publishProgress(new Integer[] { totalCount, i });
            }

            // Migration runs only after every overlay has been applied, and inside the outer try,
            // so its failure counts as a copy failure.
            if (ApplicationContext.getInstance().isInactiveLayoutsMigrationPending()) {
                migrateInactiveLayouts();
            }
        }
        catch (Throwable t) {
            Logger.INSTANCE.error(TAG, "Failed to download layout and overlay data", t);
            success = false;
        }

        return success;
    }

    /**
     * Returns null on any failure; only an exception from isCompatible rejects a config, because
     * its result is not used here.
     */
    private final ProductBuilderConfigT loadBookConfig() {
        // Each loader appends a different five-character run of dots and spaces to the loading
        // text, so the splash text changes between steps while keeping the same length.
        postSplashScreenText(ApplicationContext.getInstance().getResources().getString(R.string.loading) + "     ");

        ProductBuilderConfigT productBuilderConfig;
        try {
            productBuilderConfig = configLocalRepo.getCachedProductBuilderConfig();

            if (productBuilderConfig == null) {
                throw new IllegalArgumentException("Error loading book config data from assets.");
            }

            printParametersLogic.isCompatible(productBuilderConfig);
        } catch (Exception e) {
            Logger.INSTANCE.error(TAG, e.getMessage(), e);
            productBuilderConfig = null;
        }

        return productBuilderConfig;
    }

    /**
     * Reads the bundled asset config/locationlist.json; a missing, empty or unparsable file makes
     * this return false.
     */
    private boolean loadLocationList() {
        postSplashScreenText(ApplicationContext.getInstance().getResources().getString(R.string.loading) + "...  ");
        boolean success = true;

        try {
            String json = Utils.readAssetAsString("config/locationlist.json");
            if (TextUtils.isEmpty(json)) {
                throw new IllegalArgumentException("Error loading location list config data from assets.");
            }

            LocationListT locationListT = gson.fromJson(json, LocationListT.class);
            locationLogic.saveLocations(locationListT);
        } catch (Exception ex) {
            Logger.INSTANCE.error(TAG, ex.getMessage(), ex);
            success = false;
        }

        return success;
    }

    /**
     * Page sizes are required, while themes are saved only when present, together with the
     * product-category theme map.
     */
    private boolean loadPageSizesAndThemes(ProductBuilderConfigT productBuilderConfigT) {
        postSplashScreenText(ApplicationContext.getInstance().getResources().getString(R.string.loading) + "..   ");
        boolean success = true;

        try {
            if(productBuilderConfigT == null){
                throw new IllegalArgumentException("Error loading page size config data from assets.");
            }

            printPageSizeLogic.savePageSizes(productBuilderConfigT.getPageSizes());

            if (productBuilderConfigT.getThemes() != null) {
                printThemeLogic.saveThemes(productBuilderConfigT.getThemes(), productBuilderConfigT.getProductCategoryThemeMap());
            }
        } catch (Exception ex) {
            Logger.INSTANCE.error(TAG, ex.getMessage(), ex);
            success = false;
        }

        return success;
    }

    /**
     * Prefers the storefront already held by storefrontLogic, falls back to the repository cache,
     * and stores whichever was found back into storefrontLogic.
     */
    private boolean loadSaleItemList() {
        postSplashScreenText(ApplicationContext.getInstance().getResources().getString(R.string.loading) + ".    ");
        boolean success = true;

        try {
            StorefrontT storefront = storefrontLogic.get();
            if(storefront == null){
                storefront = storefrontRepository.getCached();
            }

            if(storefront == null) {
                throw new IllegalArgumentException("Error loading sale item list config data from assets.");
            }

            storefrontLogic.setStorefront(storefront);
        } catch (Exception ex) {
            Logger.INSTANCE.error(TAG, ex.getMessage(), ex);
            success = false;
        }

        return success;
    }

    /**
     * Tries the tell-me-more value already held, then the current one, and stores the result back;
     * doInBackground ignores the returned flag, so a failure here is only logged.
     */
    private boolean loadTellMeMore() {
        postSplashScreenText(ApplicationContext.getInstance().getResources().getString(R.string.loading) + "     ");
        boolean success = true;

        try {
            TellMeMoreT tellMeMoreT = tellMeMoreLogic.get();
            if(tellMeMoreT == null){
                tellMeMoreT = tellMeMoreLogic.getCurrentTellMeMore();
            }

            if(tellMeMoreT == null) {
                throw new IllegalArgumentException("Error loading tell me more config data from assets.");
            }

            tellMeMoreLogic.setTellMeMore(tellMeMoreT);
        } catch (Exception ex) {
            Logger.INSTANCE.error(TAG, ex.getMessage(), ex);
            success = false;
        }

        return success;
    }

    private void setSplashScreenText(String text) {
        eventBus.post(new SetSplashScreenTextEvent(text, null));
    }

    /**
     * The caller tag string is passed along with the mapping so that replaceInactiveLayouts
     * receives where the migration was started from.
     */
    private void migrateInactiveLayouts() {
        HashMap mapping = ApplicationContext.getInstance().getInactiveLayoutsMigrationMapping();
        pageTemplateLogic.replaceInactiveLayouts(mapping, TAG + ":migrateInactiveLayouts();");
    }

    private void postSplashScreenText(final String text) {
        mainHandler.post(() -> setSplashScreenText(text));
    }

    /**
     * Order matters: the product builder config is needed by the page size, theme and layout
     * steps, and each later step runs only if the earlier ones passed. The version is saved and
     * the layout asset refresh started only when every step succeeds, leaving the result null.
     */
    @Override
    protected ErrorLoadingBookConfigEvent doInBackground(Void... voids) {
        if(trace != null) trace.start();
        ErrorLoadingBookConfigEvent result = null;
        loadTellMeMore();
        ProductBuilderConfigT productBuilderConfDto = loadBookConfig();
        if (productBuilderConfDto == null) {
            result = new ErrorLoadingBookConfigEvent(LoadingBookConfigErrorKing.BookConfig);
        } else if(!loadSaleItemList()) {
            result = new ErrorLoadingBookConfigEvent(LoadingBookConfigErrorKing.SaleItemListRetry);
        } else if(!loadPageSizesAndThemes(productBuilderConfDto)) {
            result = new ErrorLoadingBookConfigEvent(LoadingBookConfigErrorKing.PageSizeConfig);
        } else if(!loadLocationList()) {
            result = new ErrorLoadingBookConfigEvent(LoadingBookConfigErrorKing.LocationListConfig);
        } else {
            PageLayoutConfigT pageLayoutConfig = new PageLayoutConfigT();
            pageLayoutConfig.pageLayouts = productBuilderConfDto.getPageLayouts();
            // A null layout list is an error, but an empty list passes, with no progress published
            // and no overlays applied.
            if (pageLayoutConfig.pageLayouts == null) {
                result = new ErrorLoadingBookConfigEvent(LoadingBookConfigErrorKing.PageLayoutConfig);
            } else if (!copyPageLayoutImages(pageLayoutConfig)) {
                result = new ErrorLoadingBookConfigEvent(LoadingBookConfigErrorKing.CopyPageLayoutImages);
            } else {
                ApplicationContext.getInstance().saveVersionInfo(productBuilderConfDto.getVersion());
                DownloadAssetsLogic.create().refreshLayoutAssets();
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(ErrorLoadingBookConfigEvent result) {
        super.onPostExecute(result);

        // Marked ready whatever the outcome, before any event is posted.
        DataHolder.getInstance().setReady(true);
        // A failed image copy is still handled as a refresh: the flag is true on full success and
        // false for CopyPageLayoutImages, and every other error kind is posted as the error event
        // itself.
        if(result == null || result.getError() == LoadingBookConfigErrorKing.CopyPageLayoutImages) {
            DownloadImagesResultEvent eventParams = new DownloadImagesResultEvent(result == null);
            eventBus.post(new RefreshBookConfigEvent(eventParams));
        } else {
            eventBus.post(result);
        }

        if(trace != null) trace.stop();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        // Log only when the progress reaches a further tenth of the total
        if ((lastProgress < values[1]
                && values[0] > 0
                && Math.round(10 * lastProgress / values[0]) < Math.round((10 * values[1]) / values[0]))
                || values[0] == values[1]) {
            Logger.INSTANCE.debug(TAG, "Download progress %s %s", values[0], values[1]);
            lastProgress = values[1];
        }
        // Posted on every update, whether or not it was logged.
        eventBus.post(new LayoutsOperationProgressEvent(LayoutsOperationType.DownloadLayouts, values[0], values[1]));
    }
}
