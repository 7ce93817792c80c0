/*
 * Runs as a background task that turns the images picked for the active order into photos placed
 * on pages of that order's print. onPreExecute starts a performance trace. doInBackground loads
 * the active order, its print and the print parameters, waits on the thumbnail manager and keeps
 * the downloaded thumbnails that match the picks. It then hands the photos either to a dynamic
 * collage or to addPhotos, which creates pages, assigns photos per page in pagePhotosMap and saves
 * them through savePagePhotos. The failure count and the two-phase progress flag are shared state
 * written on the worker thread and read when posting progress and results. onPostExecute either
 * starts auto layout or reports completion with the failure count.
 */
package com.alroro.android.photoworld.async.tasks;

import android.mibedex.com.imagepicker.models.DoneButtonAction;
import android.mibedex.com.imagepicker.models.ImageProviderKind;
import android.mibedex.com.imagepicker.models.PickedImage;
import android.mibedex.com.imagepicker.models.thumbnail.IDownloadedThumbnail;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;
import android.printastic.com.imagepicker.ui.WaitDialog;
import android.text.TextUtils;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.LayoutKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.logic.DynamicCollageLogic;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PhotoContentLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.enums.PendingUploadsKind;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.AutoLayoutBookAsyncEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderImageLoadHandler;
import com.alroro.android.photoworld.utils.Enumerations;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager;
import com.alroro.android.photoworld.utils.managers.PageManager;
import com.alroro.android.photoworld.utils.models.RectOrientation;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoadBookImagesAsync extends LoadImagesAsync {

    @Inject
    protected IPrintParametersRepository printParametersRepository;
    @Inject
    protected IMediaAnalyzerEvaluator mediaAnalyzerEvaluator;

    @Inject
    protected IInAppMessageSettingsRepository inAppMessageSettingsRepository;

    private final String tag = LoadBookImagesAsync.class.getName();
    private String bookId;
    @Inject
    EventBus eventBus;
    @Inject
    IUploadManager uploadManager;
    /**
     * Maps each page to the photos chosen for its empty image slots. addPhotos fills it and
     * savePagePhotos reads it, and it is never cleared on this instance.
     */
    private HashMap<Page, ArrayList<PhotoUtils>> pagePhotosMap = new HashMap<>();
    private final MultipleProjectsManager multipleProjectsManager = new MultipleProjectsManager();
    private PrintBase printBase = null;
    private PrintThemeLogic printThemeLogic = null;
    /**
     * Written on the background thread and read in onProgressUpdate on the UI thread. True maps
     * progress onto 0–50 %, false onto 50–100 %.
     */
    private AtomicBoolean inThumbnailPhase = new AtomicBoolean(true);
    /**
     * Empty-page count taken before photos are added; savePagePhotos passes it with the count
     * taken afterwards to trackProjectOrderable.
     */
    private int sessionCount = 0;
    private Long printId = 0L;
    /**
     * Target pages for the photos. It may arrive null or empty, in which case addPhotos creates
     * default pages. Page creation appends to this list, so the caller's list is changed too.
     */
    private ArrayList<Integer> pageIds;
    private final boolean autoLayoutEnabled;
    private final boolean autoLayoutRearrange;
    /**
     * Sum of several kinds of failure: thumbnails without a file or thumbnail URL, picks still
     * listed as selected, and saved pages whose template fails the theme or overlay check.
     */
    private int failedImageCount;
    private RearrangePhotosKind rearrangeKind;
    private final ProductBuilderImageLoadHandler loadHandler;
    private Trace loadTrace;
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Created in the constructor, started here and stopped at the end of onPostExecute on both
        // branches.
        if (loadTrace != null) {
            loadTrace.start();
        }

        multipleProjectsManager.release();
    }

    @Override
    protected void onPostExecute(Void in) {
        super.onPostExecute(in);
        // bookId stays empty when there is no active order or print, so those runs take the
        // completion branch. In the auto layout branch no RefreshBookEvent is sent, the wait
        // dialog is not dismissed and the project is not marked as loaded here.
        if (autoLayoutEnabled && !TextUtils.isEmpty(bookId)) {
            AutoLayoutAsyncTask.startAutoLayout(bookId, autoLayoutRearrange, loadHandler);

            eventBus.post(new AutoLayoutBookAsyncEvent(bookId, autoLayoutRearrange, true));
        }
        else {
            inAppMessageSettingsRepository.setProjectLoaded(true);
            multipleProjectsManager.exitMultiProject();
            final RefreshBookEvent event = new RefreshBookEvent(failedImageCount);
            // Only one receiver gets the event: the handler when one was given, otherwise the
            // event bus.
            if (loadHandler != null)
                loadHandler.onImagesLoadComplete(event);
            else
                eventBus.post(event);

            // Any exception from dismissing is swallowed so that the trace below is still stopped.
            try {
                if (WaitDialog.getInstance() != null)
                    WaitDialog.getInstance().dismiss();
            } catch (Exception ignored) {}
        }
        if (loadTrace != null) {
            loadTrace.stop();
        }
    }

    /**
     * Converts each downloaded thumbnail to a PhotoUtils without content. An entry whose file URL
     * or thumbnail URL is empty is counted in failedImageCount and dropped. With 5 thumbnails, one
     * of them lacking a URL, 4 photos are returned.
     */
    final private ArrayList<PhotoUtils> toPhotoUtils(final List<IDownloadedThumbnail> downloaded) throws Exception {
        final ArrayList<PhotoUtils> result = new ArrayList<>();

        for (int i = 0; i < downloaded.size(); ++i) {

            final IDownloadedThumbnail downloadedThumbnail = downloaded.get(i);
            final PhotoUtils p = createPhotoUtils(null, downloadedThumbnail);

            if (TextUtils.isEmpty(p.getFileUrl()) || TextUtils.isEmpty(p.getThumbnailUrl())) {
                ++failedImageCount;
            } else {
                result.add(p);
            }
        }

        return result;
    }

    /**
     * Expands each magnet pick of quantity q into q picks of quantity 1, rewriting the caller's
     * list in place. A pick with quantity 3 becomes three entries. The second and third get fresh
     * random unique ids, and the manager's thumbnail for each new id is removed. A quantity of 0
     * drops the pick.
     */
    private void duplicateMagnetImages(final List<PickedImage> picked) {
        final List<PickedImage> inputImages = new ArrayList<>();
        inputImages.addAll(picked);
        picked.clear();

        for (PickedImage pickedImage : inputImages) {
            int q = pickedImage.getQuantity();
            pickedImage.setQuantity(1);
            for (int qq = 0; qq < q; ++qq) {
                // The first copy keeps the original id. Each later copy needs its own id so that
                // it can be told apart when thumbnails are matched by id.
                if (qq > 0) {
                    pickedImage.setUniqueId(UUID.randomUUID().toString());
                    thumbnailManager.removeThumbnail(pickedImage.toThumbnail());
                }
                picked.add(new PickedImage(pickedImage));
            }
        }
    }

    public LoadBookImagesAsync(final IThumbnailManager thumbnailManager, ArrayList<Integer> pageIds, DoneButtonAction doneButtonAction,
                               final boolean autoLayoutEnabled, final boolean autoLayoutRearrange, final RearrangePhotosKind rearrangeKind, final ProductBuilderImageLoadHandler loadHandler) {
        super(thumbnailManager);

        // Injection runs before any field is assigned, so the injected repositories and the event
        // bus are set before the task is executed.
        ApplicationContext.getInstance().getApplicationComponent().injectLoadBookImagesAsync(this);
        this.pageIds = pageIds;
        this.autoLayoutEnabled = autoLayoutEnabled;
        this.autoLayoutRearrange = autoLayoutRearrange;
        failedImageCount = 0;
        this.rearrangeKind = rearrangeKind;
        this.loadHandler = loadHandler;

        printThemeLogic = new PrintThemeLogic();
        loadTrace = FirebasePerformance.getInstance().newTrace(tag);
    }

    @Override
    protected Void doInBackground(List<PickedImage>... params) {
        // Only the first list is used; any further arguments are ignored.
        if (params == null || params.length <= 0) return null;

        mediaAnalyzerEvaluator.release();

        inThumbnailPhase.set(true);
        List<PickedImage> pickedImages = params[0];
        // Per-run state is reset so that a failure count or book id from an earlier run cannot
        // leak into this one.
        failedImageCount = 0;
        bookId = "";
        try {
            final OrderLogic orderLogic = new OrderLogic();
            final OrderBase order = orderLogic.getOrderRepository().getActiveOrder();
            // Without an active order, or below without a print, there is nothing to fill. These
            // early returns cancel the pending thumbnails themselves because they skip the
            // cancelAll at the end.
            if (order == null) {
                thumbnailManager.cancelAll();
                return null;
            }

            printBase = new PrintLogic().getPrintRepository().findById(order.getPrintID());
            if (printBase == null) {
                thumbnailManager.cancelAll();
                return null;
            }

            bookId = printBase.getBookID();
            printId = printBase.getId();

            printParameters = printParametersRepository.findById(printBase.getBookParamsID());
            sessionCount = countPagesForPrint(printId);

            // Duplication happens before total is taken, so the thread count and progress count
            // every magnet copy.
            if (printParameters.getProductCategory().isMagnets())
                duplicateMagnetImages(pickedImages);

            final int total = pickedImages.size();
            // Results are read only after await returns, and the initial progress pair (total,
            // thumbnail count) is shown during the thumbnail phase.
            thumbnailManager.setThreadCount(total);
            publishProgress(total, thumbnailManager.getThumbnailCount());
            thumbnailManager.await();

            final List<IDownloadedThumbnail> downloadedThumbnails = matchThumbnails(thumbnailManager.getDownloadedThumbnails(), pickedImages);
            final List<IDownloadedThumbnail> selectedThumbnails = thumbnailManager.getSelectedThumbnails();
            // Picks whose thumbnails are still in the selected list count as failures, one per
            // matching pick.
            failedImageCount += matchThumbnails(selectedThumbnails, pickedImages).size();

            if (!pickedImages.isEmpty()) {
                ArrayList<PhotoUtils> photoUtils = toPhotoUtils(downloadedThumbnails);
                PageTemplate pageTemplate = new PageTemplateLogic().getPageTemplateByLayoutId(printBase.getDefaultPageLayoutId());

                // dynamic templates are filled as a collage, others run normal image add flow: addPhotos()
                if (pageTemplate.isDynamicTemplate()) {
                    DynamicCollageLogic collageLogic = new DynamicCollageLogic();
                    collageLogic.processCollage(order.getId(), printBase, pageTemplate, photoUtils, rearrangeKind);
                }
                else {
                    addPhotos(pageTemplate, photoUtils, printBase);
                }
            }
        } catch (Exception ex) {
            Logger.INSTANCE.logError(tag, ex.getLocalizedMessage(), ex);
        }

        // This runs after success, an early failure caught below, or an empty pick list; the
        // early returns above cancel before returning.
        thumbnailManager.cancelAll();
        return null;
    }

    /**
     * Sums the empty image slots across pageIds and adds pages until every photo has a slot. With
     * 10 photos and 4 free slots, 6 more are needed. When auto layout is on, the pages are created
     * without the cloud flag.
     */
    private void addNewPagesIfNeeded(int photos) throws Exception {
        // count available content slots, create new pages for the rest of photos
        int totalPlaceholders = 0;
        for (Integer pageId : pageIds) {
            Page page = pageLogic.loadPage(pageId.longValue());
            ArrayList<PageContent> emptyPlaceholders = Utils.getEmptyImageContents(page);
            if (emptyPlaceholders != null) {
                totalPlaceholders += emptyPlaceholders.size();
            }
        }

        if (photos > totalPlaceholders) {
            OrderLogic orderLogic = new OrderLogic();
            OrderBase order = orderLogic.getOrderRepository().getActiveOrder();

            boolean addToCloud = !autoLayoutEnabled;
            photos -= totalPlaceholders;
            while (photos > 0) {
                ArrayList<PageBase> newPages = BookManager.addPageAndCollectNewPages(order, addToCloud, tag + ":addNewPagesIfNeed();");
                if (newPages == null || newPages.isEmpty()) {
                    // no pages were created, retry with one photo less
                    --photos;
                    continue;
                }

                for (PageBase pageBase : newPages) {
                    pageIds.add(pageBase.getId().intValue());
                }
                // Each created page is assumed to take one photo. So 6 missing slots with one page
                // per call means six calls, and a call that returns two pages reduces the
                // remainder by 2.
                photos -= newPages.size();
            }
        }
    }

    /**
     * Ensures there are target pages, then splits photos across their empty image slots in pageIds
     * order and saves them. The photos list is consumed: entries are removed as they are assigned,
     * and for the two special categories the extras beyond the template's placeholders are
     * dropped.
     */
    private void addPhotos(PageTemplate pageTemplate, ArrayList<PhotoUtils> photos, final PrintBase printBase) throws Exception {
        if (pageIds == null)
            pageIds = new ArrayList<>();

        PrintLogic printLogic = new PrintLogic();
        String tag = this.tag + ":addPhotos();";

        if (pageIds.isEmpty() && !photos.isEmpty()
        && printBase != null && printParameters != null
        ) {
            // Default pages are created only when no page ids were given. With 7 photos and a
            // template holding 3, ceil(7 / 3) gives 3 pages.
            float availableProjectImages = Utils.getInstance().getMaxPhotoCount(pageTemplate);
            int numPages = (int) Math.ceil(((float) photos.size() / availableProjectImages));
            printLogic.addDefaultPages(printBase, printParameters, printBase.getDefaultCoverThemeId(), printBase.getDefaultPageThemeId(), numPages, false, tag);
            // The print is inserted after the pages are added. Then every page of the print, with
            // no type filter, is read back and its id appended.
            printLogic.getPrintRepository().insert(printBase);

            List<Page> newPages = printLogic.getPagesOfType(printBase.getId(), null);
            for (PageBase page : newPages) {
                pageIds.add(page.getId().intValue());
            }
        }

        if (pageIds != null && !pageIds.isEmpty() && photos != null && !photos.isEmpty()) {
            if (pageIds != null && !pageIds.isEmpty()) {

                Page firstPage = pageLogic.loadPage(pageIds.get(0).longValue());

                int photoCount = photos.size();

                // apply page template for Advent Calendar and Puzzle. To know which page to include puzzle outline, they have to have predifned page template
                if (printParameters.getProductCategory() == ProductCategory.AdventCalendar || printParameters.getProductCategory() == ProductCategory.Puzzle) {
                    // The template is chosen for the new photos plus those already selected.
                    // Photos beyond its placeholder count are removed from the end: 5 photos on a
                    // template with 3 placeholders drops indices 4 and 3. Only the first page gets
                    // this template, and no pages are added.
                    PageTemplateLogic pageTemplateLogic = new PageTemplateLogic();
                    List<PhotoContentBase> selectedPhotoContents = new PhotoContentLogic().getSelectedPhotoContents(printBase.getId());
                    PageTemplate bestTemplate = pageTemplateLogic.findBestTemplateByCount(PageType.Content,
                            printBase.getId(),
                            pageTemplate.getId(),
                            photoCount + selectedPhotoContents.size());

                    if (bestTemplate != null)
                        pageTemplate = bestTemplate;

                    int templatePhotos = pageTemplateLogic.countImagePlaceholders(pageTemplate);
                    for (int i = photoCount -1; i >= 0 && i >= templatePhotos; --i) {
                        photos.remove(i);
                    }

                    PageLogic pageLogic = new PageLogic();
                    pageLogic.applyTemplate(firstPage, pageTemplateLogic.getPageTemplateRepository().getPageTemplateWithDbId(pageTemplate.getId()), false, tag);
                    pageLogic.applyOptions(firstPage, false, false, true, tag);
                }
                else {
                    addNewPagesIfNeeded(photoCount);
                }



                // Each page takes the first min(empty slots, remaining) photos. With 5 photos and
                // pages with 2 and 4 empty slots, the first page gets 2 and the second gets 3. The
                // loop stops once the photos run out.
                for (int i = 0; i < pageIds.size() && !photos.isEmpty(); ++i) {

                    Page page = pageLogic.loadPage(pageIds.get(i).longValue());

                    ArrayList<PageContent> emptyImageContents = Utils.getEmptyImageContents(page);

                    int l = Math.min(emptyImageContents.size(), photos.size());
                    ArrayList<PhotoUtils> pagePhotos = new ArrayList<>();
                    for (int j = 0; j < l; ++j) {
                        pagePhotos.add(photos.get(j));
                    }

                    // pagePhotosMap is a HashMap keyed by Page, so savePagePhotos visits pages in
                    // no particular order.
                    pagePhotosMap.put(page, pagePhotos);

                    for (PhotoUtils pagePhoto : pagePhotos) {
                        photos.remove(pagePhoto);
                    }
                }

                // photoCount is the count before any removal; it is only reported in the log
                // event.
                savePagePhotos(firstPage, photoCount);
            }
        }
    }

    /**
     * Applies only to photo-print categories. When the orientation of the first photo conflicts
     * with the page, the page's layout is swapped for a configured layout of the same size kind
     * and bleed whose width and height are exchanged. An empty photo list counts as Square.
     */
    protected void setPageLayoutByOrientation(Page page, ArrayList<PhotoUtils> photos) throws Exception {
        if (!printParameters.getProductCategory().isPhotoPrintsDescendant())
            return;

        final RectOrientation pageOrientation = page.getPageSize().getRectOrientation();
        RectOrientation photoOrientation = RectOrientation.Square;

        if (!photos.isEmpty()) {
            PhotoUtils p = photos.get(0);
            if (p != null)
                photoOrientation = p.getRectOrientation();
        }

        PageTemplate newTemplate = null;

        // A portrait page switches for any landscape or square photo, but a landscape page
        // switches only for a portrait photo. A square page never switches.
        if ((pageOrientation == RectOrientation.Portrait && photoOrientation != RectOrientation.Portrait)
                        ||
            (pageOrientation == RectOrientation.Landscape && photoOrientation == RectOrientation.Portrait)
        )
        {
            PageTemplateLogic pageTemplateLogic = new PageTemplateLogic();
            PageTemplateBase pageTemplateBase = pageTemplateLogic.getPageTemplateRepository().getPageTemplateWithDbId(page.getLayoutID());
            List<PageTemplate> layouts = null;
            if (pageTemplateBase != null) {
                String layoutIds[] = printParameters.getCommaSeparatedPageLayouts().split(",");
                layouts = pageTemplateLogic.getPageTemplateRepository().findPageTemplates(LayoutKind.PageLayoutKind, layoutIds, pageTemplateBase.getPageSizeKind(), pageTemplateBase.getFullBleed());
            }

            // look for the same layout rotated by 90 degrees
            if (layouts != null)
            for (PageTemplate t : layouts) {
                // The first layout found with swapped dimensions wins. A 4×6 layout is replaced by
                // a 6×4 one, and if none is found the page is left unchanged.
                if (pageTemplateBase.getPageSize().width == t.getPageSize().height &&
                    pageTemplateBase.getPageSize().height == t.getPageSize().width
                ) {
                    newTemplate = t;
                    break;
                }
            }
        }

        if (newTemplate != null) {
            pageLogic.applyTemplate(page, newTemplate, false, tag + ":setPageLayoutByOrientation();");
        }
    }

    private void fillPagePhotos(Page page, ArrayList<PhotoUtils> pagePhotos) throws Exception {
        setPageLayoutByOrientation(page, pagePhotos);
        // Autofill will tend to avoid orientation mismatch, therefore use linear photo list
        // Algorithm will look for fully matching contents and if fails, proceed same oriented contents and will keep
        // fingers crossed hoping orientations will match
        final ArrayList<PageContent> contents = PageManager.getInstance().getContentsByFillStatus(page, ContentKind.Image, Enumerations.FillStatus.Empty);
        Collections.sort(contents, new PageContent.PageContentOrientationComparator());
        Collections.sort(pagePhotos, new PhotoUtils.PhotoUtilOrientationComparator());

        // Each empty content takes the first unassigned photo of its orientation, falling back to
        // any unassigned photo. Leftover contents stay empty, and photos left without content are
        // skipped when saving.
        for (PageContent c : contents) {
            final PhotoUtils p = findPhotoForOrientation(c.getRectOrientation(), pagePhotos);
            if (p != null) {
                attachPageToContent(c, page);
                p.setContent(c);
            }
        }

    }

    /**
     * Returns up to two themes, cover first and then page, leaving out ids that do not resolve.
     * The list is empty when there is no print or both ids are empty.
     */
    private List<PrintThemeBase> getDefaultPrintThemes() {
        List<PrintThemeBase> themes = new ArrayList<>();
        if (printBase != null && printThemeLogic != null && (!TextUtils.isEmpty(printBase.getDefaultCoverThemeId()) || !TextUtils.isEmpty(printBase.getDefaultPageThemeId()))) {
            PrintThemeBase coverTheme = printThemeLogic.getPrintTheme(printBase.getDefaultCoverThemeId());
            if (coverTheme != null)
                themes.add(coverTheme);

            PrintThemeBase pageTheme = printThemeLogic.getPrintTheme(printBase.getDefaultPageThemeId());
            if (pageTheme != null)
                themes.add(pageTheme);
        }

        return themes;
    }

    /**
     * Saves each mapped page: it fills the page's photos into contents, persists them, queues
     * their uploads, checks the template, applies options and may render a preview. A failure on
     * one page is logged and the next page is still processed.
     */
    private void savePagePhotos(Page firstPage, int photoCount) {
        try {

            // Switching phases before any progress is published moves the bar into the 50–100 %
            // range.
            inThumbnailPhase.set(false);

            String tag = this.tag + ":savePagePhotos();";

            if (pagePhotosMap == null || pagePhotosMap.isEmpty())
                return;

            final HashMap<ImageProviderKind, ImageProviderKind> imageSourceKindList = new HashMap<>();

            // Despite the names, both values count pages. currentPhoto is incremented before each
            // page, even one that is skipped or fails, so the last update reaches the total.
            int totalPhotos = pagePhotosMap.keySet().size();
            int currentPhoto = 0;

            Iterator<Page> pageIterator = pagePhotosMap.keySet().iterator();
            PhotoContentLogic photoContentLogic = new PhotoContentLogic();

            while (pageIterator.hasNext()) {

                ++currentPhoto;

                try {
                    Page currentPage = pageIterator.next();
                    ArrayList<PhotoUtils> pagePhotos = pagePhotosMap.get(currentPage);

                    if (pagePhotos.isEmpty())
                        continue;

                    fillPagePhotos(currentPage, pagePhotos);

                    for (PhotoUtils pagePhoto : pagePhotos) {
                        // Photos that fillPagePhotos left without a content are not saved or
                        // uploaded.
                        if (pagePhoto.getContent() == null)
                            continue;
                        pagePhoto.attachToCurrentOrder();
                        photoContentLogic.saveIfNew(pagePhoto.getContent().getPhotoContentBase());
                        DataHolder.getInstance().addUploadEntry(PendingUploadsKind.Queued, pagePhoto.getContent().getPhotoContentBase().getSourceId());

                        ImageProviderKind kind = ImageProviderKind.get(pagePhoto.getContent().getPhotoContentBase().getSourceType().getAssetItemSourceKind());

                        if (!imageSourceKindList.containsKey(kind)) {
                            imageSourceKindList.put(kind, kind);
                        }

                        // The page quantity ends up equal to the quantity of the last saved photo
                        // on the page.
                        currentPage.setPageQuantity(pagePhoto.getQuantity());
                    }

                    List<PrintThemeBase> themes = getDefaultPrintThemes();
                    if (themes.size() > 0) {
                        // pages have theme ids. Lets see if autofill template has theme overlays
                        // if template is not matching theme set for project, count it as failed
                        if (!isTemplateMatchingThemes(currentPage, themes))
                            ++failedImageCount;
                    }
                    else {
                        // if template does not support overlay placeholders, count it as failed
                        if (!isPageTemplateValid(currentPage)) {
                            ++failedImageCount;
                        }
                    }

                    currentPage.setValidationStatus(ItemValidityKind.UNDETERMINED);
                    pageLogic.applyOptions(currentPage, false, false, true, tag);

                    // Previews are rendered for the front cover always, and for other pages only
                    // when auto layout is off.
                    if (currentPage.getType() == PageType.FrontCover || !autoLayoutEnabled) {
                        new CreatePagePreviewAsync(currentPage.getId().longValue())
                                .executeOnExecutor(ApplicationContext.getInstance().getExecutor(), new Void[0]);
                    }

                    publishProgress(new Integer[]{totalPhotos, currentPhoto});

                } catch (Exception ex) {
                    Logger.INSTANCE.logError(this.tag, ex.getLocalizedMessage(), ex);
                }
            }

            EventLogger.trackProjectOrderable(sessionCount, countPagesForPrint(printId));
            logPhotosAdded(photoCount, firstPage.getIndex(), imageSourceKindList.values(), "Project Builder");

            // Uploads are started here only when auto layout is off.
            if (!autoLayoutEnabled) {
                uploadManager.startUploads();
            }

        } catch (Exception ex) {
            Logger.INSTANCE.logError(tag, ex.getLocalizedMessage(), ex);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        WaitDialog waitDialog = WaitDialog.getInstance();

        if (waitDialog != null && progress != null && progress.length == 2) {
            // Each phase maps its ratio onto half the bar. Progress 4 of 10 shows 20 % in the
            // thumbnail phase and 70 % afterwards. A total of 0 yields a non-finite value that
            // Math.round clamps.
            int percentage = Math.round((((float) progress[1]) / ((float) progress[0])) * 50 + (inThumbnailPhase.get() ? 0 : 50));
            String res = String.format("%d %%...", percentage);
            Logger.INSTANCE.logDebug(tag, "Processing " + res);
            waitDialog.setProgressMessage(res);
        }
    }
}
