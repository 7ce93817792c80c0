/*
 * Static and singleton helpers for the photo-product editor: screen and content-area measurements,
 * resource and notification shortcuts, upload-progress counters read from the shared DataHolder
 * map, and slot arithmetic that estimates how many photos a print can still take. Most static
 * helpers reach the platform through the ApplicationContext singleton. The instance methods depend
 * on repoFactory and externalImagesLogic, which are injected when getInstance first builds the
 * object, so they must be called through getInstance(). The slot estimates combine a product's
 * page limits from its print parameters, per-template image-slot counts from PageTemplateLogic,
 * and the current empty contents of each stored page. Measurement methods mostly come in pairs: a
 * default variant that reads the application's DisplayMetrics, and one that takes DisplayMetrics
 * or an Activity explicitly.
 */
package com.alroro.android.photoworld.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.ICollageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;
import com.alroro.android.photoworld.domain.interfaces.IFileSystemRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.models.CollageContentBase;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.ExternalImagesBase;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.enums.PendingUploadsKind;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.ClientConfigT;
import com.alroro.android.photoworld.models.FPoint;
import com.alroro.android.photoworld.models.FSize;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.services.uploads.UploadService;
import com.alroro.android.photoworld.services.uploads.UploadingCounts;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Mixes stateless static helpers with instance methods that need injected repositories; only the
 * instance methods require the singleton to exist.
 */
public class Utils {

    // FIELDS ----------------------------------------------------------------------------------------------------------------------------------

    public final static String LOG_TAG = Utils.class.getCanonicalName();

    /**
     * Lazily created by the synchronized getInstance; it stays for the process lifetime once set.
     */
    private static Utils instance = null;

    /**
     * Bound to the main looper when the class loads, so every Runnable posted through it,
     * including EventBus posts from postToMainThread, runs on the UI thread whichever thread
     * posted it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    //
    // Constants
    //
    public static final int IMAGE_LIBRARY_MAX_MEMORY_PERCENT = 10;

    // INJECTIONS ------------------------------------------------------------------------------------------------------------------------------

    @Inject
    protected IRepoFactory repoFactory;

    /**
     * Both injected fields stay null until the private constructor's inject call. Only instance
     * methods read them, so a Utils obtained through getInstance() is the only safe receiver.
     */
    @Inject
    protected IExternalImagesLogic externalImagesLogic;

    // CONSTRUCTOR -----------------------------------------------------------------------------------------------------------------------------

    private Utils() {

        // Field injection happens here, so ApplicationContext and its application component must
        // already be initialised before the first getInstance() call.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);

    }

    // METHODS ---------------------------------------------------------------------------------------------------------------------------------

    //
    // MARK: - Page contents
    //
    public static ArrayList<PageContent> getEmptyImageContents(@NonNull Page page) {

        // Returns a fresh list that is empty for a null page. The caller may modify it without
        // touching the page's own contents.
        ArrayList<PageContent> emptyImageContents = new ArrayList<>();
        if (page != null) {
            for (PageContent pageContent : page.getPageContents()) {

                // A content counts as an empty image slot only when it has no photo ID and its
                // placeholder is of kind Image. Text or group placeholders and contents without a
                // placeholder are skipped.
                if (pageContent.getPhotoContentID() == null) {
                    ContentPlaceholderBase placeHolder = pageContent.getContentPlaceholderBase();
                    if (placeHolder != null && placeHolder.getKind() == ContentKind.Image) {
                        emptyImageContents.add(pageContent);
                    }
                }
            }
        }

        return emptyImageContents;
    }

    //
    // MARK: - Page sizes
    //
    public static float getCurrentOrderPageRatio() {
        // Falls back to a square ratio of 1 when there is no active order. Otherwise it follows
        // active order, then its print, then that print's page base.
        float ratio = 1;
        OrderBase order = new OrderLogic().getOrderRepository().getActiveOrder();
        if (order != null) {
            PrintBase printBase = new PrintLogic().getPrintRepository().findById(order.getPrintID());
            ratio = getPrintPageRatio(printBase);
        }

        return ratio;
    }

    /**
     * Uses the print's own ID to look up its page base through PrintLogic. A null print or a
     * missing page base keeps the default ratio of 1.
     */
    public static float getPrintPageRatio(PrintBase printBase) {
        float ratio = 1;
        if (printBase != null) {
            PageBase pageBase = new PrintLogic().getPageBaseById(printBase.getId());
            if (pageBase != null) {
                ratio = pageBase.getPageRatio();
            }
        }

        return ratio;
    }

    /**
     * A sorted copy; the caller's list keeps its order.
     */
    public static <T> List<T> sortList(List<T> list, Comparator<? super T> comparator) {
        // Collections.sort is stable, so elements the comparator treats as equal keep their
        // original relative order in the copy.
        List<T> sorted = new ArrayList<>(list);
        Collections.sort(sorted, comparator);
        return sorted;
    }

    /**
     * Sorts the caller's list in place as a side effect, so after the call pages is ordered by
     * pageBaseComparator. The returned list holds only pages that are not text-only, in that same
     * order.
     */
    public static ArrayList<Page> filterNonTextPages(List<Page> pages, PageBase.PageBaseComparator pageBaseComparator) {
        ArrayList<Page> nonTextPages = new ArrayList<>();
        // Sorting first makes the filtered list come out in comparator order. The later sorts
        // repeat the ordering on both lists.
        Collections.sort(pages, pageBaseComparator);

        for (Page p : pages) {
            if (!p.isTextOnlyPage()) {
                nonTextPages.add(p);
            }
        }

        Collections.sort(nonTextPages, pageBaseComparator);
        Collections.sort(pages, pageBaseComparator);
        return nonTextPages;
    }

    @SuppressWarnings("deprecation")
    public static int getDefaultContentHeight() {
        DisplayMetrics dm = ApplicationContext.getInstance().getResources().getDisplayMetrics();
        return getContentHeight(dm);
    }

    /**
     * Subtracts the status bar and the action bar from the full display height. For example, 1920
     * - 72 - 168 gives 1680 px. Both bar heights are truncated to int before subtracting.
     */
    public static int getContentHeight(DisplayMetrics dm) {

        int actionBarHeight = (int) getActionBarHeight(dm);

        // Reads the app's own system_bar_height dimension rather than the platform
        // status_bar_height that getStatusBarHeight looks up, so the two can differ on some
        // devices.
        float statusBarHeight = ApplicationContext.getInstance().getResources().getDimension(R.dimen.system_bar_height);

        int height = dm.heightPixels - (int) statusBarHeight - actionBarHeight;
        return height;
    }

    @SuppressWarnings("deprecation")
    @NonNull
    public static final SizeT getDefaultContentSize() {

        DisplayMetrics dm = ApplicationContext.getInstance().getResources().getDisplayMetrics();
        return getContentSize(dm);
    }

    /**
     * Unlike getContentSize, it resolves the action bar from the activity's theme and adds back
     * the top display cutout. For example, a height of 2000 + 80 cutout - 96 status - 168 action
     * bar gives 1816.
     */
    @NonNull
    public static final SizeT getActivityContentSize(Activity activity) {

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float actionBarHeight = getActivityActionBarHeight(activity);
        float statusBarHeight = DeviceUtils.getStatusBarHeight(activity.getResources());
        // Returns 0 before Android P or when the window has no insets yet, so in those cases the
        // size matches the plain status-bar-and-action-bar subtraction.
        int cutoutHeight = getTopCutoutHeight(activity);
        SizeT size = new SizeT(dm.widthPixels, dm.heightPixels + cutoutHeight - (int) statusBarHeight - (int) actionBarHeight);
        return size;
    }

    /**
     * Same computation as getContentHeight, but it also keeps the full display width and returns
     * both as a SizeT.
     */
    @NonNull
    public static final SizeT getContentSize(DisplayMetrics dm) {

        TypedValue typedValue = new TypedValue();
        float actionBarHeight = 0;

        // resolveAttribute with resolveRefs true follows theme references down to the final
        // dimension. When the theme lacks actionBarSize, the AppCompat default height resource is
        // used instead.
        if (ApplicationContext.getInstance().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, dm);
        else
            actionBarHeight = ApplicationContext.getInstance().getResources()
                    .getDimension(R.dimen.abc_action_bar_default_height_material);

        float statusBarHeight = ApplicationContext.getInstance().getResources().getDimension(R.dimen.system_bar_height);

        SizeT size = new SizeT(dm.widthPixels, dm.heightPixels - (int) statusBarHeight - (int) actionBarHeight);
        return size;

    }

    /**
     * Integer division, so an odd content height such as 1681 yields 840.
     */
    public static int getDefaultHalfContentHeight() {
        DisplayMetrics dm = ApplicationContext.getInstance().getResources().getDisplayMetrics();
        return getHalfContentHeight(dm);
    }

    public static int getHalfContentHeight(DisplayMetrics dm) {
        return getContentHeight(dm) / 2;
    }

    public static SizeT getDefaultSizeWithoutStatusBar() {
        DisplayMetrics dm = ApplicationContext.getInstance().getResources().getDisplayMetrics();
        return getSizeWithoutStatusBar(dm);
    }

    /**
     * Only the status bar is removed; the action bar is not. The width is the raw display width.
     */
    public static SizeT getSizeWithoutStatusBar(DisplayMetrics dm) {

        float statusBarHeight = getDefaultStatusBarHeight();

        // Flooring before subtraction drops any fractional pixel of the status bar. A 72.5 px bar
        // removes 72 px.
        SizeT size = new SizeT(dm.widthPixels, dm.heightPixels - (int) Math.floor(statusBarHeight));

        return size;
    }

    public static float getDefaultStatusBarHeight() {
        return getStatusBarHeight(ApplicationContext.getInstance().getResources());
    }

    /**
     * Looks up the platform dimension by name at runtime. getIdentifier returns 0 when it does not
     * exist, which is why only positive IDs are used before falling back to the app resource.
     */
    public static float getStatusBarHeight(Resources resources) {
        float statusBarHeight;
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = resources.getDimension(resourceId);
        } else {
            statusBarHeight = resources.getDimension(R.dimen.system_bar_height);
        }

        return statusBarHeight;
    }

    //
    // MARK: - Photo slots
    //
    public static List<Page> filterTextOnlyPages(List<Page> pages) {
        // Unlike filterNonTextPages, it leaves the caller's list unsorted and sorts only the
        // returned copy with a fresh PageBaseComparator.
        ArrayList<Page> textOnlyPages = new ArrayList<>();
        for (Page p : pages) {
            if (p.isTextOnlyPage()) {
                textOnlyPages.add(p);
            }
        }

        Collections.sort(textOnlyPages, new PageBase.PageBaseComparator());
        return textOnlyPages;
    }

    /**
     * Estimates how many more photos the print can take. In the common case the remaining unused
     * pages are multiplied by the default layout's image slots, and the empty image slots on
     * stored content pages from pageBase's index onward are added. Example: a maximum of 24 pages
     * with 10 fixed pages and a 2-slot default layout gives (24 - 10) * 2 = 28; add 3 empty slots
     * from later pages to get 31, and a front cover with one empty slot to get 32.
     * existingPageCount only matters for photo prints and squares.
     */
    private int calculateRemainingPagesWithLimit(@NonNull PrintParametersBase printParametersBase, @NonNull Long printID, @Nullable PageBase pageBase, @Nullable Integer existingPageCount) {

        int result = 0;
        PrintLogic printLogic = new PrintLogic();
        PageTemplateLogic pageTemplateLogic = new PageTemplateLogic();

        // Returns 0 for missing parameters before any repository work is done.
        if (printParametersBase == null) {
            return result;
        }

        // totalCount begins at the product's maximum pages and is decremented for each
        // fixed-layout content page, so it ends as the count of pages not yet created.
        int slotCount = 0;
        int totalCount = printParametersBase.getMaxPageCount();
        int contentSlots = 0;
        int templatePhotoCount = 0;
        boolean onlyTemplate = false;

        PrintBase printBase = printLogic.getPrintRepository().findById(printID);

        // Without both a page and a stored print, nothing is scanned. totalCount stays at the full
        // maximum and the covers are skipped later, so the result is just the default-layout
        // estimate.
        if (pageBase == null || printBase == null) {

        } else if ((printParametersBase.getProductCategory() == ProductCategory.PhotoPrints)
                || (printParametersBase.getProductCategory() == ProductCategory.Squares)) {
            // Photo prints and squares treat each content page as one print. The result is the
            // limit minus the pages already created; for example, a limit of 350 with 20 pages
            // gives 330. This branch returns early and ignores layouts and covers.
            List<PageBase> pagesProductCategories = new PageLogic().getPageRepo().listByPrintIdAndType(printBase.getId(), PageType.Content);
            // A null limit falls back to the product's maximum page count.
            int existingPageCountIntVar = existingPageCount != null ? existingPageCount.intValue() : totalCount;
            return existingPageCountIntVar - pagesProductCategories.size();
        } else {

            List<Page> pages = printLogic.getPagesOfType(printBase.getId(), PageType.Content);
            for (Page page : pages) {
                // Dynamic templates, advent calendars and puzzles are counted by placed photos
                // instead of by pages. The value from the last such page is the one kept, and
                // totalCount is not reduced for these pages.
                if (page.getPageTemplate().isDynamicTemplate()
                        || printParametersBase.getProductCategory() == ProductCategory.AdventCalendar
                        || printParametersBase.getProductCategory() == ProductCategory.Puzzle) {

                    templatePhotoCount = page.countNotEmptyPhotoElements();
                    onlyTemplate = true;

                } else {
                    // Each fixed-layout page uses one page of the maximum, whether or not its
                    // slots are counted below.
                    totalCount--;

                    // Pages before the requested page, and pages with no empty photo element, add
                    // no slots. They have still been subtracted from totalCount above.
                    if (page.getIndex().intValue() < pageBase.getIndex().intValue() // only the empty pages from the desired one onwards
                            || !page.hasEmptyPagePhotoElement()) {
                        continue;
                    }

                    // A page with nothing placed contributes all slots of its layout. A partly
                    // filled page contributes only its empty Image contents, found by
                    // getEmptyImageContents.
                    if (page.isEmptyPage()) {
                        slotCount = getLayoutSlotCount(page);
                    } else { // divide into the slots
                        ArrayList<PageContent> emptyContents = getEmptyImageContents(page);
                        if (emptyContents == null) {
                            continue;
                        }
                        slotCount = emptyContents.size();
                    }

                    contentSlots += slotCount;
                }
            }
        }

        //
        // Find a default page layout...
        //
        int defaultPageCount = 1;
        // Prefers the print's own default layout, and falls back to the product parameters'
        // default when the print was not found.
        String defaultLayoutName = printBase != null ? printBase.getDefaultPageLayoutId() : printParametersBase.getDefaultPageLayoutId();
        PageTemplateBase pageTemplateBase = repoFactory.createRepo(IPageTemplateRepository.class).getBaseByName(defaultLayoutName);
        if (pageTemplateBase != null) {
            defaultPageCount = pageTemplateLogic.countImageSlotsById(pageTemplateBase);
        }

        // Advent calendars and puzzles use the product-wide maximum of image slots per page. Other
        // products use the slot count of the default layout, or 1 when that layout is missing.
        int defaultSlotsBasedOnPageCount = totalCount * ((printParametersBase.getProductCategory() == ProductCategory.AdventCalendar
                || printParametersBase.getProductCategory() == ProductCategory.Puzzle) ? pageTemplateLogic.maxImageSlots(printParametersBase)
                : defaultPageCount);

        // contentSlots is 0 whenever the page scan was skipped, so in that case the result is
        // purely totalCount times the per-page slots.
        result = defaultSlotsBasedOnPageCount + contentSlots; // total available slots based on the page count, current product maximum and content limit

        if (onlyTemplate) {
            // take away the photos already placed on the template page from the result
            result -= templatePhotoCount;
        }

        // Covers are added only when pages were scanned, and each cover with at least one empty
        // photo element adds its whole layout's slot count.
        if (pageBase != null && printBase != null) {
            Page frontCover = printLogic.getFrontCoverPage(printBase.getId());
            Page backCover = printLogic.getBackCoverPage(printBase.getId());
            if (frontCover != null && frontCover.hasEmptyPagePhotoElement()) {
                result += getLayoutSlotCount(frontCover);
            }

            if (backCover != null && backCover.hasEmptyPagePhotoElement()) {
                result += getLayoutSlotCount(backCover);
            }
        }

        return result;
    }

    /**
     * Reads the shared pending-uploads map. A missing Queued key or a null list both count as 0.
     */
    public static int getQueuedUploadCount() {

        int queuedCount = 0;
        ConcurrentHashMap<PendingUploadsKind, ArrayList<String>> pendingUploads = DataHolder.getInstance().getPendingUploads();
        // The containsKey check and the get are separate calls on a concurrent map, so the later
        // null check still covers an entry removed in between.
        if (pendingUploads.containsKey(PendingUploadsKind.Queued)) {
            ArrayList<String> queuedUploads = pendingUploads.get(PendingUploadsKind.Queued);
            if (queuedUploads != null) {
                queuedCount = queuedUploads.size();
            }
        }

        return queuedCount;
    }

    //
    // Safe Area
    //
    public static float getSafeAreaScale(PageTemplateBase template) {
        // Returns 1, meaning no scaling, for a null template or one without a safe area. Otherwise
        // it delegates to FSize.minScaleFactor, comparing the safe-area size against the page
        // size.
        float scale = 1;
        if (template != null && template.getSafeArea() != null) {
            SizeT pageSize = template.getPageSize();
            FSize pageFSize = new FSize(pageSize);
            FSize safeAreaSize = new FSize(template.getSafeArea().size);
            scale = safeAreaSize.minScaleFactor(pageFSize);
        }

        return scale;
    }

    //
    // Image manipulation
    //
    @Nullable
    public static String saveBitmapAsJpeg(@NonNull String path, @NonNull Bitmap bitmap, @NonNull IFileSystemRepository fileSystemRepository, boolean shouldRecycle) throws Exception {
        // The repository chooses and returns the written path, and any exception it throws
        // propagates before the recycle step, so a failed save leaves the bitmap usable.
        String actualPath = fileSystemRepository.saveBitmapAndGetPath(bitmap, path, Bitmap.CompressFormat.JPEG);
        // With shouldRecycle true the bitmap's pixels are released, and the caller must not draw
        // or save it again. The isRecycled check makes a second recycle a no-op.
        if (shouldRecycle && bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        return actualPath;
    }

    //
    // Notifications
    //
    public static boolean areNotificationsEnabled() {
        // Reflects the user's app-level notification switch, as used before offering
        // openNotificationSettings.
        return NotificationManagerCompat.from(ApplicationContext.getInstance()).areNotificationsEnabled();
    }


    // STATIC METHODS --------------------------------------------------------------------------------------------------------------------------

    //
    // MARK: - Creates the singleton object
    //
    public synchronized static Utils getInstance() {

        // Synchronisation ensures only one Utils is constructed, and so injection runs once even
        // when several threads call this at once.
        if (instance == null) {
            instance = new Utils();
        }

        return instance;

    }


    /**
     * A null activity or view makes this a no-op. The keyboard is dismissed using the view's
     * window token, so the view should be attached to a window.
     */
    public static void hideKeyboard(Activity activity, View view) {

        if (activity == null || view == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Binary megabytes with integer division at each step. For example, 5,000,000 bytes becomes
     * 4882 KiB and then 4 MiB, so the fraction is lost.
     */
    public static long bytesToMegabytes(long bytes) {
        return bytes / 1024 / 1024;
    }

    //
    // MARK: - Notifications
    //
    public static Notification createNotification(String title, String text, PendingIntent pendingIntent) {
        // Starts from NotificationHelper's builder with null arguments and then overrides title,
        // text, icon, colour and priority here.
        NotificationHelper notificationHelper = new NotificationHelper();
        NotificationCompat.Builder builder = notificationHelper.buildNotification(null, null);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(text);
        // The big-text style shows the full text when expanded, while the plain title and text set
        // next are what the collapsed notification shows.
        builder.setStyle(bigTextStyle);

        builder.setContentTitle(title);
        builder.setContentText(text);

        // set smallIcon
        builder.setSmallIcon(R.drawable.ic_notification);

        // set notification color
        builder.setColor(getColorCompat(R.color.colorPrimary));

        // set notification priority
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

        builder.setWhen(System.currentTimeMillis());
        // Auto-cancel removes the notification once the user taps it and pendingIntent fires.
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        // The vibrate default is OR-ed into the built Notification's flags, so it is added after
        // build() without replacing the other defaults.
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        return notification;
    }

    /**
     * Only a fully transparent colour, with alpha 0, returns true. A colour with alpha 1 is
     * already treated as visible.
     */
    public static boolean isTransparentColor(int color) {
        if (Color.alpha(color) == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static float getDefaultActionBarHeight() {

        DisplayMetrics dm = ApplicationContext.getInstance().getResources().getDisplayMetrics();
        return getActionBarHeight(dm);
    }

    /**
     * Resolved from the application theme, not an activity theme, so an activity with its own
     * action bar style can get a different value from getActivityActionBarHeight.
     */
    public static float getActionBarHeight(DisplayMetrics dm) {

        TypedValue typedValue = new TypedValue();
        float actionBarHeight = 0;

        // complexToDimensionPixelSize converts the theme's packed dimension to whole pixels using
        // dm's density.
        if (ApplicationContext.getInstance().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, dm);
        else
            actionBarHeight = ApplicationContext.getInstance().getResources()
                    .getDimension(R.dimen.abc_action_bar_default_height_material);

        return actionBarHeight;

    }

    //
    // MARK: - Stickers
    //
    public static int getMaxStickersPerPage() {

        // Without a loaded client config the limit falls back to 5.
        if (DataHolder.getInstance().getClientConfig() != null) {
            return DataHolder.getInstance().getClientConfig().getMaxStickersPerPageFn();
        } else {
            return 5;
        }

    }


    /**
     * Stickers count as enabled until a client config says otherwise.
     */
    public static boolean areStickersEnabled() {

        if (DataHolder.getInstance().getClientConfig() != null) {
            return DataHolder.getInstance().getClientConfig().isStickersEnable();
        } else {
            return true;
        }
    }


    /**
     * Uses the activity's own theme and metrics, so activity-specific action bar styles are
     * respected.
     */
    public static float getActivityActionBarHeight(Activity activity) {

        TypedValue typedValue = new TypedValue();
        float actionBarHeight = 0;

        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data,
                    activity.getResources().getDisplayMetrics());
        } else {
            actionBarHeight = activity.getResources().getDimension(R.dimen.abc_action_bar_default_height_material);
        }

        return actionBarHeight;
    }

    /**
     * Returns false for null, empty, or the all-zero identifier string, which is compared ignoring
     * case. Every other non-empty string passes without any format check.
     */
    public static boolean isValidId(String id) {
        if (TextUtils.isEmpty(id) || id.equalsIgnoreCase("00000000-0000-0000-0000-000000000000")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * A null size yields a null point. For example, 1080x1920 gives (540.0, 960.0), using float
     * division so odd sizes keep the half pixel.
     */
    public static FPoint getCenterPoint(SizeT contentSize) {

        if (contentSize != null) {
            return new FPoint(contentSize.width / 2.0f, contentSize.height / 2.0f);
        } else {
            return null;
        }

    }

    /**
     * Starts the system per-app notification settings screen from the application context.
     */
    public static void openNotificationSettings() {
        Context context = ApplicationContext.getInstance();
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // The package name is sent under both the legacy extras and the Settings extra key, so
        // settings apps reading either key find the app.
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from an application context,
        // not an activity. The other two flags keep the settings screen out of the back stack and
        // the recents list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    /**
     * From Marshmallow on, the theme-aware getColor overload is called with a null theme. Older
     * versions use the deprecated single-argument form.
     */
    public static int getColorCompat(int resId) {
        int color;

        if (DeviceUtils.isMarshmallowOrLater()) {
            color = ApplicationContext.getInstance().getResources().getColor(resId, null);
        } else {
            color = ApplicationContext.getInstance().getResources().getColor(resId);
        }

        return color;
    }

    /**
     * The null checks run later, when the Runnable executes on the main thread. Null inputs are
     * silently dropped, and the post is always asynchronous even when called from the main thread.
     */
    public static void postToMainThread(final EventBus eventBus, final Object obj) {
        mainHandler.post(() -> {
            if (eventBus != null && obj != null) {
                eventBus.post(obj);
            }
        });
    }

    /**
     * The same shared main-looper Handler; removing its callbacks affects everything else posted
     * through it.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Takes 1-based page numbers with endPage exclusive: startPage 2 and endPage 4 visits indices
     * 1 and 2, that is pages 2 and 3. startPage must be at least 1. The caller's list is sorted in
     * place by PageBaseComparator first.
     */
    public static int countImagesInRange(List<Page> pages, int startPage, int endPage) {

        //: sort pages first
        Collections.sort(pages, new PageBase.PageBaseComparator());

		/*
         * condition to check if pages fall between first and last tapped positions
		 */
        int count = 0;

        int numPages = pages.size();
        // Stops at the end of the list as well, so an endPage past the last page just counts up to
        // the final page.
        for (int i = startPage - 1; (i < numPages) && (i < (endPage - 1)); i++) {

            //: get the page
            Page page = pages.get(i);
            if (page.getPageContents() != null) {

                int numContents = page.getPageContents().size();
                for (int j = 0; j < numContents; j++) {
                    //: get the content of the page
                    PageContent content = page.getPageContents().get(j);
                    // Only Image contents that already have a photo attached are counted; empty
                    // image placeholders and text contents are not.
                    if ((content != null) && (content.getKind() == ContentKind.Image)) {
                        if (content.getPhotoContentBase() != null) {
                            count++;
                        }
                    }
                }
            }
        }

        return count;
    }

    /**
     * Both bounds are inclusive. For min 1 and max 6, nextInt(6) gives 0 to 5, and adding 1 yields
     * 1 to 6. max must be at least min.
     */
    public static int randomInt(int min, int max) {
        Random rand = new Random();

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        return rand.nextInt((max - min) + 1) + min;
    }

    /**
     * Same pattern as getQueuedUploadCount, for the Uploaded bucket.
     */
    public static int getUploadedCount() {

        int uploadedCount = 0;
        ConcurrentHashMap<PendingUploadsKind, ArrayList<String>> pendingUploads = DataHolder.getInstance().getPendingUploads();
        if (pendingUploads.containsKey(PendingUploadsKind.Uploaded)) {
            ArrayList<String> uploadedUploads = pendingUploads.get(PendingUploadsKind.Uploaded);
            if (uploadedUploads != null) {
                uploadedCount = uploadedUploads.size();
            }
        }

        return uploadedCount;
    }

    /**
     * Same pattern as getQueuedUploadCount, for the Finished bucket.
     */
    public static int getFinishedUploadCount() {

        int finishedCount = 0;
        ConcurrentHashMap<PendingUploadsKind, ArrayList<String>> pendingUploads = DataHolder.getInstance().getPendingUploads();
        if (pendingUploads.containsKey(PendingUploadsKind.Finished)) {
            ArrayList<String> finishedUploads = pendingUploads.get(PendingUploadsKind.Finished);
            if (finishedUploads != null) {
                finishedCount = finishedUploads.size();
            }
        }

        return finishedCount;
    }

    /**
     * Bundles the three bucket sizes with a fourth count that depends on whether every queued item
     * has finished.
     */
    public static UploadingCounts getUploadingCounts() {

        int queuedCount = getQueuedUploadCount();
        int uploadedCount = getUploadedCount();
        int finishedCount = getFinishedUploadCount();
        // The order item count is reported only once finished equals queued. With 3 queued and 3
        // finished it is the draft order's item count; with 3 queued and 2 finished it is 0. This
        // goes through getInstance, so it triggers injection on first use.
        int finishedValidCount = queuedCount == finishedCount ? Utils.getInstance().getOrderItemCount() : 0;

        UploadingCounts uploadingCounts = new UploadingCounts(queuedCount, uploadedCount, finishedCount, finishedValidCount);

        return uploadingCounts;
    }

    /**
     * Opens the asset path relative to the assets folder and returns its contents decoded with the
     * platform default charset.
     */
    public static final String readAssetAsString(String path) throws IOException {

        InputStream is = null;
        try {
            is = ApplicationContext.getInstance().getAssets().open(path);
            // The buffer is sized by available() and filled with a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            return new String(buffer);

        } finally {
            // The stream is closed in finally, so it is released even when open or read throws;
            // the IOException still reaches the caller.
            if (is != null)
                is.close();
        }

    }

    /**
     * Uses the application's display density. For example, 16 dp at density 2.625 gives 42.0 px.
     */
    public static float dpToPx(int dp) {
        Resources rs = ApplicationContext.getInstance().getResources();
        DisplayMetrics dm = rs.getDisplayMetrics();

        return dpToPx(dm, dp);
    }

    /**
     * Any failure, including a missing notification manager, is logged and swallowed, so callers
     * never see an exception.
     */
    public static void cancelNotification(int notificationIntentID) {
        try {
            String ns = Context.NOTIFICATION_SERVICE;
            NotificationManager mNM = (NotificationManager) ApplicationContext.getInstance().getSystemService(ns);
            mNM.cancel(notificationIntentID);
        } catch (Exception e) {
            Logger.INSTANCE.error(LOG_TAG, e.getMessage(), e);
        }
    }

    public static float dpToPx(DisplayMetrics dm, int dp) {
        int unit = TypedValue.COMPLEX_UNIT_DIP;
        float value = dp;

        // For COMPLEX_UNIT_DIP, applyDimension multiplies the value by dm.density and returns a
        // float without rounding.
        return TypedValue.applyDimension(unit, value, dm);
    }

    /**
     * Shrinks the rectangle to the template's safe area and re-centres it. Without a template or
     * safe area it returns a copy of inRect unchanged.
     */
    public static RectT getCenteredRect(RectT inRect, PageTemplateBase pageTemplate) {

        RectT centredRect = new RectT(inRect);

        if (pageTemplate != null && pageTemplate.getSafeArea() != null) {
            FSize size = new FSize(centredRect.size);
            FPoint origin = new FPoint(centredRect.origin);

            // The safe-area size is inRect's size scaled by getSafeAreaScale.
            FSize safeAreaSize = getSafeAreaSize(inRect.size, pageTemplate);

            //
            // Adjust origin to fit safe area...
            //
            FPoint adjust = new FPoint((size.width - safeAreaSize.width) / 2.0f, (size.height - safeAreaSize.height) / 2.0f);
            // The origin moves by half the size difference. For example, a 100x200 rect at (0,0)
            // with a 90x180 safe area moves by (5,10).
            PointF adjustedOrigin = origin.add(adjust);

            // The origin is rounded up and the size rounded down, so the integer rectangle never
            // extends beyond the float safe area.
            centredRect = new RectT((int) Math.ceil(adjustedOrigin.x), (int) Math.ceil(adjustedOrigin.y),
                    (int) Math.floor(safeAreaSize.width), (int) Math.floor(safeAreaSize.height));
        }

        return centredRect;
    }

    /**
     * Returns null after logging when the resource cannot be loaded, so callers must handle a
     * missing drawable.
     */
    @SuppressLint("NewApi")
    public static Drawable getDrawableCompat(int resId) {
        android.graphics.drawable.Drawable drawable = null;
        try {
            if (DeviceUtils.isMarshmallowOrLater()) {
                drawable = ApplicationContext.getInstance().getResources().getDrawable(resId, null);
            } else {
                drawable = ApplicationContext.getInstance().getResources().getDrawable(resId);
            }
        } catch (Exception e) {
            Logger.INSTANCE.error(LOG_TAG, e.getMessage(), e);
        }

        return drawable;
    }

    /**
     * A failed drawable lookup passes null, which clears the view's background rather than
     * throwing.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    public static void setViewBackground(View view, int resId) {
        if (DeviceUtils.isJellyBeanOrLater()) {
            view.setBackground(getDrawableCompat(resId));
        } else {
            view.setBackgroundDrawable(getDrawableCompat(resId));
        }
    }

    /**
     * Any exception from FileUtils.getAssetPath is swallowed, and the result is null, meaning the
     * file was not found.
     */
    public static final String resolveFilePath(String filename, String extension) {

        String filePath = null;
        try {
            filePath = FileUtils.getAssetPath(ApplicationContext.getInstance(), extension, filename);
        } catch (Exception ex) {
            // not found...
        }

        return filePath;
    }

    /**
     * Always shows the system chooser with no title, even when only one app can receive plain
     * text.
     */
    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * A null string returns null. Leading whitespace produces an empty first element, so " a b"
     * gives ["", "a", "b"], while trailing whitespace is dropped.
     */
    public static String[] splitWhitespace(String string) {
        return string != null ? string.split("\\s+") : null;
    }

    /**
     * Delivers the resume flag by starting UploadService with an extra, which reaches the service
     * through its start command.
     */
    public static void notifyUploadServiceResume(Boolean isResume) {
        Context context = ApplicationContext.getInstance();
        Intent intent = new Intent(context, UploadService.class);
        intent.putExtra("UploadService.is.app.resume", isResume);
        context.startService(intent);
    }

    /**
     * Tries, in order: the stored country in preferences, the client config, then the telephony
     * network country in upper case. If all are empty it uses Germany's code, DE, so the result is
     * never empty.
     */
    public static String getCountryCode() {
        String countryCode = "";

        PreferencesUtil preferencesUtil = new PreferencesUtil(ApplicationContext.getInstance());
        countryCode = preferencesUtil.getCurrentCountryIso();

        // TextUtils.isEmpty treats both null and "" as missing, so a null preference value falls
        // through to the next source.
        if (TextUtils.isEmpty(countryCode)) {
            ClientConfigT clientConfig = DataHolder.getInstance().getClientConfig();
            if (clientConfig != null) {
                countryCode = clientConfig.getCountryISO();
            }
        }

        // The network ISO can be empty, for example with no cell network, in which case the final
        // fallback applies.
        if (TextUtils.isEmpty(countryCode)) {
            TelephonyManager telephonyManager = (TelephonyManager) ApplicationContext.getInstance()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                countryCode = telephonyManager.getNetworkCountryIso().toUpperCase(Locale.ROOT);
            }
        }

        if (TextUtils.isEmpty(countryCode)) {
            countryCode = Locale.GERMANY.getCountry();
        }

        return countryCode;
    }

    /**
     * Scales the whole size by the template's safe-area factor. Without a template or safe area
     * the input size is returned unchanged as an FSize.
     */
    public static FSize getSafeAreaSize(SizeT inSize, PageTemplateBase pageTemplate) {

        FSize size = new FSize(inSize);
        if (pageTemplate != null && pageTemplate.getSafeArea() != null) {
            float safeAreaScaleFactor = getSafeAreaScale(pageTemplate);
            size = size.scale(safeAreaScaleFactor);
        }

        return size;
    }

    // height of the display cutout at the top of the window, 0 if there is none
    public static int getTopCutoutHeight(Activity activity) {
        if (DeviceUtils.isPieOrLater() && activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // getRootWindowInsets is null until the decor view is attached, which is why early
                // calls return 0.
                WindowInsets insets = window.getDecorView().getRootWindowInsets();
                if (insets != null) {
                    DisplayCutout cutout = insets.getDisplayCutout();
                    if (cutout != null) {
                        return cutout.getSafeInsetTop();
                    }
                }
            }
        }

        return 0;
    }

    /**
     * Falls back to 1 if the runtime query throws.
     */
    public static int getAvailableProcessorCount() {
        int count = 1;
        try {
            count = Runtime.getRuntime().availableProcessors();
        } catch (Exception e) {
            // keep the default of one processor
        }

        return count;
    }

    /**
     * Advent calendars and puzzles allow the maximum pages times the product's maximum image
     * slots. Other products allow the maximum pages times the primary layout's slots, plus one
     * extra page's worth of the secondary layout's slots when one is given. For example, 20 pages
     * * 4 slots + 2 = 82. A missing template counts as 1 slot; a missing product gives 0.
     */
    public int calculateMaxPageCount(String productID, String layoutIDPrimary, String layoutIDSecondary) {

        int result = 0;
        PageTemplateLogic pageTemplateLogic = new PageTemplateLogic();
        PrintParametersBase printParameters = repoFactory.createRepo(IPrintParametersRepository.class).get(productID);
        IPageTemplateRepository pageTemplateRepository = repoFactory.createRepo(IPageTemplateRepository.class);

        // A null printParameters fails this test and reaches the else branch, where it is logged
        // and the result stays 0.
        if (printParameters != null && (printParameters.getProductCategory() == ProductCategory.AdventCalendar
                || printParameters.getProductCategory() == ProductCategory.Puzzle)) {

            result = printParameters.getMaxPageCount() * pageTemplateLogic.maxImageSlots(printParameters);

        } else {
            if (printParameters != null) {
                int totalCount = printParameters.getMaxPageCount();

                int defaultPageCount = 1;
                PageTemplateBase pageTemplateBase = pageTemplateRepository.getBaseByName(layoutIDPrimary);
                if (pageTemplateBase != null) {
                    defaultPageCount = pageTemplateLogic.countImageSlotsById(pageTemplateBase);
                } else {
                    Logger.INSTANCE.info(LOG_TAG, "Page Template not found. Id: %s", layoutIDPrimary);
                }

                // The primary layout is assumed on every allowed page; the secondary layout adds
                // slots only once, not per page.
                result = totalCount * defaultPageCount;

                if (!TextUtils.isEmpty(layoutIDSecondary)) {
                    defaultPageCount = 1;

                    pageTemplateBase = pageTemplateRepository.getBaseByName(layoutIDSecondary);
                    if (pageTemplateBase != null) {
                        defaultPageCount = pageTemplateLogic.countImageSlotsById(pageTemplateBase);
                    } else {
                        Logger.INSTANCE.info(LOG_TAG, "Page Template not found. Id: %s", layoutIDSecondary);
                    }

                    result += defaultPageCount;
                }

            } else {
                Logger.INSTANCE.info(LOG_TAG, "Product not found. Id: %s", productID);
            }
        }

        return result;
    }

    /**
     * Returns 0 for a null page or when no template is found. A page without a layout ID is looked
     * up with 0L.
     */
    public int getLayoutSlotCount(PageBase pageBase) {

        int count = 0;
        if (pageBase == null) {
            return count;
        }

        PageTemplateBase pageTemplate = repoFactory.createRepo(IPageTemplateRepository.class)
                .getBaseById(pageBase.getLayoutID() == null ? 0L : pageBase.getLayoutID().longValue());
        if (pageTemplate != null) {
            count = new PageTemplateLogic().countImageSlotsById(pageTemplate);
        }

        return count;
    }

    /**
     * Counts the image slots of the layout of the page the content belongs to, not of the content
     * itself. A null content or a content without a page base gives 0.
     */
    public int getContentPageCount(@Nullable PageContent pageContent) {
        int result = 0;

        if (pageContent == null) {
            return result;
        }

        PageBase pageBase = pageContent.getPageBase();
        if (pageBase != null) {
            result = getLayoutSlotCount(pageBase);
        }

        return result;
    }

    /**
     * Passes a fixed limit of 350, which only photo prints and squares use, as the page count they
     * subtract their existing pages from.
     */
    public int calculateRemainingPages(@NonNull PrintParametersBase printParametersBase, @NonNull Long printID, @Nullable PageBase pageBase) {
        return calculateRemainingPagesWithLimit(printParametersBase, printID, pageBase, 350);
    }

    // returned value is the remaining quantity (allows a negative)
    public int calculateRemainingPagesByQuantity(@NonNull PrintParametersBase printParametersBase, @NonNull Long printID, @Nullable PageBase pageBase) {

        // Same estimate as calculateRemainingPagesWithLimit except for categories that support
        // page quantity. There the result is the maximum page count minus the sum of per-page
        // quantities; for example, 50 - (20 + 35) gives -5, and a negative value means the
        // quantity is exceeded.
        int result = 0;
        PrintLogic printLogic = new PrintLogic();
        PageTemplateLogic pageTemplateLogic = new PageTemplateLogic();

        if (printParametersBase == null) {
            return result;
        }

        boolean onlyTemplate = false;
        int quantity = 0;
        int totalCount = printParametersBase.getMaxPageCount();
        int contentSlots = 0;
        int templatePhotoCount = 0;

        PrintBase printBase = printLogic.getPrintRepository().findById(printID);

        // With no page or no stored print, the scan is skipped and only the default-layout
        // estimate remains, exactly as in calculateRemainingPagesWithLimit.
        if (pageBase == null || printBase == null) {

        } else if (printParametersBase.getProductCategory().getSupportsPageQuantity()) {
            // Each page's quantity is added, so one page ordered 10 times counts as 10 toward the
            // maximum.
            List<PageBase> pagesProductCategories = new PageLogic().getPageRepo().listByPrintIdAndType(printBase.getId(), PageType.Content);
            for (PageBase pb : pagesProductCategories) {
                quantity += pb.getPageQuantity();
            }

            return totalCount - quantity;
        } else {

            // From here on the logic mirrors calculateRemainingPagesWithLimit, so a change to one
            // estimate usually needs the same change in the other.
            List<Page> pages = printLogic.getPagesOfType(printBase.getId(), PageType.Content);
            for (Page page : pages) {
                if (page.getPageTemplate().isDynamicTemplate()
                        || printParametersBase.getProductCategory() == ProductCategory.AdventCalendar
                        || printParametersBase.getProductCategory() == ProductCategory.Puzzle) {

                    templatePhotoCount = page.countNotEmptyPhotoElements();
                    onlyTemplate = true;

                } else {
                    totalCount--;

                    if (page.getIndex().intValue() < pageBase.getIndex().intValue() // only the empty pages from the desired one onwards
                            || !page.hasEmptyPagePhotoElement()) {
                        continue;
                    }

                    int slotCount = 0;
                    if (page.isEmptyPage()) {
                        slotCount = getLayoutSlotCount(page);
                    } else { // divide into the slots
                        ArrayList<PageContent> emptyContents = getEmptyImageContents(page);
                        if (emptyContents == null) {
                            continue;
                        }

                        slotCount = emptyContents.size();
                    }

                    contentSlots += slotCount;
                }
            }
        }

        //
        // Find a default page layout...
        //
        int defaultPageCount = 1;
        String defaultLayoutName = printBase != null ? printBase.getDefaultPageLayoutId() : printParametersBase.getDefaultPageLayoutId();
        PageTemplateBase pageTemplateBase = repoFactory.createRepo(IPageTemplateRepository.class).getBaseByName(defaultLayoutName);
        if (pageTemplateBase != null) {
            defaultPageCount = pageTemplateLogic.countImageSlotsById(pageTemplateBase);
        }

        int defaultSlotsBasedOnPageCount = totalCount * ((printParametersBase.getProductCategory() == ProductCategory.AdventCalendar
                || printParametersBase.getProductCategory() == ProductCategory.Puzzle) ? pageTemplateLogic.maxImageSlots(printParametersBase)
                : defaultPageCount);

        result = defaultSlotsBasedOnPageCount + contentSlots;

        if (onlyTemplate) {
            // take away the photos already placed on the template page from the result
            result -= templatePhotoCount;
        }

        if (pageBase != null && printBase != null) {
            Page frontCover = printLogic.getFrontCoverPage(printBase.getId());
            Page backCover = printLogic.getBackCoverPage(printBase.getId());
            if (frontCover != null && frontCover.hasEmptyPagePhotoElement()) {
                result += getLayoutSlotCount(frontCover);
            }

            if (backCover != null && backCover.hasEmptyPagePhotoElement()) {
                result += getLayoutSlotCount(backCover);
            }
        }

        return result;
    }

    /**
     * Works on the draft order only, and returns 0 when there is none.
     */
    public int getOrderItemCount() {

        OrderLogic orderLogic = new OrderLogic();
        OrderBase draftOrderBase = new OrderLogic().getDraftOrder();

        if (draftOrderBase == null) {
            return 0;
        }

        // The first estimate is the number of page contents of the draft order's print.
        ArrayList<PageContent> pageContentCollection = orderLogic.getPageContents(draftOrderBase.getPrintID());

        int itemCount = 0;
        if (pageContentCollection != null && !pageContentCollection.isEmpty()) {
            itemCount = pageContentCollection.size();
        }

        // external images of the print take precedence over the page contents
        List<ExternalImagesBase> imageList = externalImagesLogic.getImagesForPrint(draftOrderBase.getPrintID());
        if (!imageList.isEmpty()) {
            itemCount = imageList.size();
        }

        // also, if the order item count is 0 try pageBases
        if (itemCount == 0) {
            // The last fallback counts the print's page bases returned by getInvalidPageBases, and
            // applies only when both earlier sources gave 0.
            PrintLogic printLogic = new PrintLogic();

            List<PageBase> pageBaseList = printLogic.getInvalidPageBases(draftOrderBase.getPrintID());
            if (pageBaseList != null && !pageBaseList.isEmpty()) {
                itemCount = pageBaseList.size();
            }
        }

        return itemCount;
    }

    /**
     * Each Image placeholder adds 1 and each group placeholder with a collage adds that collage's
     * maximum. For example, 2 images and a group with a maximum of 4 give 6. Other kinds add
     * nothing.
     */
    public int getMaxPhotoCount(PageTemplate pageTemplate) {

        int count = 0;
        if (pageTemplate == null) {
            return count;
        }

        ICollageContentRepository collageContentRepository = repoFactory.createRepo(ICollageContentRepository.class);
        List<ContentPlaceholderBase> placeholders = pageTemplate.getContentPlaceholders();
        for (ContentPlaceholderBase placeholder : placeholders) {

            if (placeholder.getKind() == ContentKind.Image) {
                count++;
            } else if (placeholder.getKind() == ContentKind.Group && placeholder.getCollageContentID() != null) {
                CollageContentBase collageContentBase = collageContentRepository.getById(placeholder.getCollageContentID());
                if (collageContentBase != null) {
                    count += collageContentBase.getMaxCount();
                }
            }
        }

        return count;
    }

    /**
     * Scales the product's minimum pages by the primary template's minimum collage photos, then
     * adds the secondary template's minimum once. For example, 10 pages * 3 + 2 gives 32. A
     * missing product returns productMinCountDefault unchanged.
     */
    public int getMinPageCountForProduct(int productMinCountDefault, String productID, String layoutIDPrimary, String layoutIDSecondary) {

        int result = productMinCountDefault;
        PrintParametersBase printParameters = repoFactory.createRepo(IPrintParametersRepository.class).get(productID);
        if (printParameters != null) {
            int totalCount = printParameters.getMinPageCount();

            IPageTemplateRepository pageTemplateRepository = repoFactory.createRepo(IPageTemplateRepository.class);
            PageTemplateBase pageTemplateBase = pageTemplateRepository.getBaseByName(layoutIDPrimary);
            int defaultPageCount = productMinCountDefault;

            // If the template is missing, defaultPageCount keeps productMinCountDefault, so the
            // result becomes the minimum pages times that default when it is positive.
            if (pageTemplateBase != null) {
                defaultPageCount = getTemplateMinCollageCount(pageTemplateBase);
            } else {
                Logger.INSTANCE.info(LOG_TAG, "Page Template not found. Id: %s", layoutIDPrimary);
            }

            if (defaultPageCount > 0) {
                result = totalCount * defaultPageCount;
            } else {
                result = productMinCountDefault;
            }

            // A missing secondary template counts as 1. A secondary template whose minimum is 0
            // adds nothing.
            if (!TextUtils.isEmpty(layoutIDSecondary)) {
                defaultPageCount = 1;

                pageTemplateBase = pageTemplateRepository.getBaseByName(layoutIDSecondary);
                if (pageTemplateBase != null) {
                    defaultPageCount = getTemplateMinCollageCount(pageTemplateBase);
                } else {
                    Logger.INSTANCE.info(LOG_TAG, "Page Template not found. Id: %s", layoutIDSecondary);
                }

                if (defaultPageCount > 0) {
                    result += defaultPageCount;
                }
            }

        } else {
            Logger.INSTANCE.info(LOG_TAG, "Product not found. Id: %s", productID);
        }

        return result;
    }

    /**
     * Only group placeholders with a collage contribute, adding their minimum counts. Plain Image
     * placeholders are not counted, unlike in getMaxPhotoCount.
     */
    public int getMinCollageCount(PageTemplate pageTemplate) {

        int count = 0;
        if (pageTemplate == null) {
            return count;
        }

        ICollageContentRepository collageContentRepository = repoFactory.createRepo(ICollageContentRepository.class);
        List<ContentPlaceholderBase> placeholders = pageTemplate.getContentPlaceholders();
        for (ContentPlaceholderBase placeholder : placeholders) {
            if (placeholder.getKind() == ContentKind.Group && placeholder.getCollageContentID() != null) {
                CollageContentBase collageContentBase = collageContentRepository.getById(placeholder.getCollageContentID());
                if (collageContentBase != null) {
                    count += collageContentBase.getMinCount();
                }
            }
        }

        return count;
    }

    /**
     * Same sum as getMinCollageCount, but the placeholders are loaded from the repository by the
     * template's ID instead of being read from a loaded PageTemplate.
     */
    public int getTemplateMinCollageCount(PageTemplateBase pageTemplateBase) {

        int count = 0;
        if (pageTemplateBase == null) {
            return count;
        }

        ICollageContentRepository collageContentRepository = repoFactory.createRepo(ICollageContentRepository.class);
        IContentPlaceholderRepository placeholderRepository = repoFactory.createRepo(IContentPlaceholderRepository.class);
        List<ContentPlaceholderBase> placeholders = placeholderRepository.listByPageId(pageTemplateBase.getId());
        for (ContentPlaceholderBase placeholder : placeholders) {
            if (placeholder.getKind() == ContentKind.Group && placeholder.getCollageContentID() != null) {
                CollageContentBase collageContentBase = collageContentRepository.getById(placeholder.getCollageContentID());
                if (collageContentBase != null) {
                    count += collageContentBase.getMinCount();
                }
            }
        }

        return count;
    }

    public int calculateMinImageCount(PageBase pageBase) {
        return getMissingPhotoCount(pageBase);
    }

    /**
     * pageBase must not be null. The result is the template's minimum collage photos minus the
     * photos already placed: a minimum of 5 with 3 placed gives 2, and with 6 placed gives -1, so
     * a negative value means the minimum is exceeded.
     */
    public int getMissingPhotoCount(PageBase pageBase) {

        PageTemplate pageTemplate = repoFactory.createRepo(IPageTemplateRepository.class)
                .getPageTemplateWithDbId(pageBase.getLayoutID());
        int minCount = getMinCollageCount(pageTemplate);

        PageLogic pageLogic = new PageLogic();
        Page page = pageLogic.loadPageFromBase(pageBase);
        int photosCount = page.countNotEmptyPhotoElements();

        return minCount - photosCount;
    }

    /**
     * Alias of getColorCompat.
     */
    public static int getColor(int resId) {
        return getColorCompat(resId);
    }

    public static Drawable getColorDrawable(int resId) {
        return new android.graphics.drawable.ColorDrawable(getColorCompat(resId));
    }

    public static SizeT getScreenSize() {
        DisplayMetrics dm = ApplicationContext.getInstance().getResources().getDisplayMetrics();
        return new SizeT(dm.widthPixels, dm.heightPixels);
    }

    public static int getScreenHeight() {
        return getScreenSize().height;
    }

    /**
     * Alias of areStickersEnabled, with the same default of true when no client config is loaded.
     */
    public static boolean isStickersEnabled() {
        return areStickersEnabled();
    }

    public static void postEvents(final EventBus eventBus, final Object obj) {
        postToMainThread(eventBus, obj);
    }

    public static Drawable getDrawable(int resId) {
        return getDrawableCompat(resId);
    }

    public static Handler getHandler() {
        return getMainHandler();
    }
}
