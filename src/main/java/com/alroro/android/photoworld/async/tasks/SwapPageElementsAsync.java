/*
 * Carries out a drag-and-drop of a photo element in the project builder, in the background.
 * doInBackground resolves the dragged source element and the drop target, which is either another
 * element or a whole page. It then either swaps the two elements' photos and geometry in place, or
 * moves the photo onto the target page and chooses new layouts for both pages. Both paths lock the
 * objects involved, write inside one transaction and record a tracking event on success. Failures
 * inside the transaction are logged and end it without marking it successful. When not cancelled,
 * onPostExecute posts a RefreshBookEvent.
 */
package com.alroro.android.photoworld.async.tasks;

import android.aleks.com.eventtracker.EventProperty;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.datamanager.LocalDataManager;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.alroro.android.photoworld.utils.managers.PageManager;
import com.alroro.android.photoworld.utils.models.RectOrientation;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SwapPageElementsAsync extends AsyncTask<Void, Void, Void> {
    /**
     * Static executor offered to callers; each instance runs on whatever executor it is started
     * with.
     */
    public static final ExecutorService SWAP_PAGE_ELEMENT_EXECUTOR = new AsyncTaskDefaultThreadExecutor();
    /**Debugging tag used by the Android logger. */
    private static final String TAG = SwapPageElementsAsync.class.getSimpleName();

    @Inject
    EventBus eventBus;

    @Inject
    IMapper mapper;

    /**
     * The dragged element. Its item id, position and content kind locate the source PageContent,
     * and its preview bitmap's size decides whether the photo fits on the target page.
     */
    private DraggableItem sourceItem;

    /**
     * The drop target. Its kind decides whether the item id names a page element or a whole
     * content page.
     */
    private DraggableItem destinationItem;

    /**
     * Each task creates its own logic objects; none are shared between tasks.
     */
    private final PageLogic pageLogic = new PageLogic();
    private final PrintLogic printLogic = new PrintLogic();
    private final PageTemplateLogic pageTemplateLogic = new PageTemplateLogic();

    /**
     * Injection runs before the items are stored, so eventBus and mapper are set before the task
     * can execute.
     */
    public SwapPageElementsAsync(DraggableItem sourceItem, DraggableItem destinationItem) {
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
        this.sourceItem = sourceItem;
        this.destinationItem = destinationItem;
    }

    /**
     * Prepares a move of the source photo onto destinationPage. It finds a template for the
     * destination that fits its current images plus the moved one, and a template for the source
     * page without that photo. It then passes both templates to movePhotoBetweenPages. destination
     * is null when the drop was on a page rather than on an element.
     */
    private void movePhoto(final PageContent source, final PageContent destination, final Page destinationPage, final String callContext) {
        if (source == null || destinationPage == null) return;

        // Takes the source element's lock before the destination page's. swapPhotoElements also
        // locks the source first.
        synchronized (source) {
            synchronized (destinationPage) {
                // The source page is loaded from its id rather than received from the caller.
                Page sourcePage = pageLogic.loadPage(source.getPageID());

                Logger.INSTANCE.logInfoFormatted(TAG, "Source page/item with index %s", sourcePage.getIndex());
                Logger.INSTANCE.logInfoFormatted(TAG, "Destination page/item with index %s", destinationPage.getIndex());

                List<PageContent> imageContentsForTargetPage = new ArrayList<>();
                // Only image-kind contents that hold a photo count toward the destination's
                // occupied image slots.
                for (PageContent pageContent : destinationPage.getPageContents()) {
                    if (pageContent.getPhotoContentBase() != null && pageContent.getKind() == ContentKind.Image) {
                        imageContentsForTargetPage.add(pageContent);
                    }
                }
                // add source PageContent, as its photo will be moved to destination page
                imageContentsForTargetPage.add(source);
                PrintBase printBase = printLogic.getPrintRepository().findById(destinationPage.getPrintID());
                String pageLayoutId = destinationPage.getPageTemplate().getLayoutTemplateID();
                // Case-insensitive comparison of the destination's layout id with the print's
                // default layout id.
                boolean usedDefaultLayout = pageLayoutId.equalsIgnoreCase(printBase.getDefaultPageLayoutId());
                PageContent pageContentTheme = null;
                PageTemplate defaultTemplateForPage = null;
                // Only a drop onto a specific empty slot, on a page that does not use the default
                // layout, keeps that slot. The slot is fetched or created at the same index and
                // kind, and the page's own layout template is reused instead of searching for a
                // new one.
                if (destination != null && destination.isEmpty() && !usedDefaultLayout) {
                    pageContentTheme = PageManager.getInstance().getOrCreateContent(destinationPage, destination.getIndex(), destination.getKind());
                    defaultTemplateForPage = pageTemplateLogic.getPageTemplateRepository().getPageTemplateWithDbId(destinationPage.getLayoutID());
                }
                // Example: the destination already holds two photos and the drop was on the page
                // itself, so a template is searched for three image contents: the two existing
                // ones plus the source.
                PageTemplate newTemplateForTargetPage = defaultTemplateForPage != null ? defaultTemplateForPage : pageTemplateLogic.findTemplateForPageContents(destinationPage, imageContentsForTargetPage);

                List<PageContent> contentsWithImagesForSource = new ArrayList<>();
                for (PageContent pageContent : sourcePage.getPageContents()) {
                    // Collects the source page's remaining images by excluding any whose source id
                    // matches the moved photo's, ignoring case. Images with a null source id are
                    // also left out.
                    if (pageContent.getPhotoContentBase() != null && pageContent.getKind() == ContentKind.Image && pageContent.getPhotoContentBase().getSourceId() != null && !pageContent.getPhotoContentBase().getSourceId().equalsIgnoreCase(source.getPhotoContentBase().getSourceId())) {
                        contentsWithImagesForSource.add(pageContent);
                    }
                }
                // Finds a layout for the photos that stay on the source page.
                PageTemplate newTemplateForSourcePage = pageTemplateLogic.findTemplateForPageContents(sourcePage, contentsWithImagesForSource);
                // A null source template later means keeping the current layout, so a template
                // whose layout id matches the page's existing one is dropped rather than
                // reapplied.
                if (newTemplateForSourcePage != null && newTemplateForSourcePage.getLayoutTemplateID().equalsIgnoreCase(sourcePage.getPageTemplate().getLayoutTemplateID())) {
                    newTemplateForSourcePage = null;
                }

                movePhotoBetweenPages(sourcePage, destinationPage, source, pageContentTheme, newTemplateForSourcePage, newTemplateForTargetPage, callContext + ":movePhoto()");
            }
        }
    }

    /**
     * Performs the move in one SQLite transaction. It captures the source slot's geometry, applies
     * the destination template and picks a destination slot. It writes the destination geometry
     * onto the source slot and the source photo and geometry onto the destination slot. It then
     * applies the source template if one was chosen and saves both pages.
     */
    private void movePhotoBetweenPages(Page sourcePage,
                                        Page destinationPage,
                                        final PageContent source,
                                        final PageContent pageContentTheme,
                                        PageTemplate newSourceTemplate,
                                        final PageTemplate newDestinationTemplate,
                                        String callContext) {
        // A source element without a photo id has nothing to move.
        if (source == null || source.getPhotoContentID() == null) return;

        // Read before any change, so the tracking event reports whether the target page was
        // already full.
        boolean targetPageHasEmptySlot = pageLogic.hasEmptyImageSlots(destinationPage);
        LocalDataManager dataManager = LocalDataManager.getInstance();
        // Reads the source element again from the source page, creating it if missing, so that its
        // stored photo and geometry are the ones used.
        PageContent pageContentSourceTheme = PageManager.getInstance().getOrCreateContent(sourcePage, source.getIndex(), source.getKind());
        PhotoContentBase sourceOriginalPhoto = pageContentSourceTheme.getPhotoContentBase();
        // Layout ids before the move, kept for the tracking event.
        String existingLayoutIdSourcePage = sourcePage.getPageTemplate().getLayoutTemplateID();
        String existingLayoutIdTargetPage = destinationPage.getPageTemplate().getLayoutTemplateID();

        SQLiteDatabase database = dataManager.getDaoSession().getDatabase();
        // endTransaction in finally always runs, and the changes are committed only if
        // setTransactionSuccessful was reached first.
        database.beginTransaction();
        callContext = callContext + ":movePhotoBetweenPages();";
        try {
            // Source geometry is copied out before updateElement overwrites the source element.
            RectT frameSource = pageContentSourceTheme.getFrame();
            RectT originalFrameSource = pageContentSourceTheme.getOriginalFrame();
            PointT pointTSource = pageContentSourceTheme.getContentOffset();
            Float elementZoomLevelSource = pageContentSourceTheme.getElementZoomLevel();
            String imageTransformSource = pageContentSourceTheme.getImageTransform();

            // This is true only when movePhoto supplied an empty slot on a page that does not use
            // the print's default layout.
            boolean applyNewLayoutToDestinationPage = pageContentTheme != null && pageContentTheme.isEmpty();
            // The destination template is applied before picking a slot, so findFirstEmptyImage
            // and getEmptyImageContents see its slots. It is applied again once the photo has been
            // placed.
            pageLogic.applyTemplate(destinationPage, newDestinationTemplate, applyNewLayoutToDestinationPage, callContext);
            PageContent pageContentDestinationTheme = applyNewLayoutToDestinationPage ? pageContentTheme : pageLogic.findFirstEmptyImage(destinationPage);
            // Mismatched kinds raise an exception that the catch below logs, leaving both pages
            // unchanged in the database.
            if (pageContentSourceTheme.getKind() != pageContentDestinationTheme.getKind())
                throw new InvalidParameterException(String.format("PageLogic elements does not have same kind => %d, %d", pageContentSourceTheme.getKind(), pageContentDestinationTheme.getKind()));

            RectT frameDestination = pageContentDestinationTheme.getFrame();
            RectT originalFrameDestination = pageContentDestinationTheme.getOriginalFrame();
            PointT pointTDestination = pageContentDestinationTheme.getContentOffset();
            Float elementZoomLevelDestination = pageContentDestinationTheme.getElementZoomLevel();
            String imageTransformDestination = pageContentDestinationTheme.getImageTransform();
            // Empty image slots sorted by orientation. Unless a specific slot was kept, the first
            // slot whose orientation matches the source photo's is used, and otherwise the first
            // slot in sorted order.
            List<PageContent> pageContentList = BookManager.getInstance().getEmptyImageContents(destinationPage, pageContentDestinationTheme, newDestinationTemplate.getId());
            Collections.sort(pageContentList, new PageContent.PageContentOrientationComparator());
            PageContent destinationPageContent = applyNewLayoutToDestinationPage ? pageContentDestinationTheme : null;
            if (!applyNewLayoutToDestinationPage) {
                RectOrientation sourcePhotoOrientation = sourceOriginalPhoto.getPhotoOrientation();
                for (int i = 0; i < pageContentList.size() && destinationPageContent == null; i++) {
                    PageContent pageContent = pageContentList.get(i);
                    if (pageContent.getRectOrientation() == sourcePhotoOrientation) {
                        destinationPageContent = pageContent;
                    }
                }
            }
            if (destinationPageContent == null) {
                destinationPageContent = pageContentList.get(0);
            }

            // Geometry of both elements is logged before anything is written.
            Logger.INSTANCE.logInfo(TAG, String.format("Destination element frame %s", frameDestination.flattenToString()));
            Logger.INSTANCE.logInfo(TAG, String.format("Destination element placeholder %s", originalFrameDestination.flattenToString()));
            Logger.INSTANCE.logInfo(TAG, String.format("Destination element content offset %s", pointTDestination.flattenToString()));
            Logger.INSTANCE.logInfo(TAG, String.format("Destination element zoom level %s", elementZoomLevelDestination));
            Logger.INSTANCE.logInfo(TAG, String.format("Destination element image transform %s", imageTransformDestination));

            Logger.INSTANCE.logInfo(TAG, String.format("Source element frame %s", frameSource.flattenToString()));
            Logger.INSTANCE.logInfo(TAG, String.format("Source element placeholder %s", originalFrameSource.flattenToString()));
            Logger.INSTANCE.logInfo(TAG, String.format("Source element content offset %s", pointTSource.flattenToString()));
            Logger.INSTANCE.logInfo(TAG, String.format("Source element zoom level %s", elementZoomLevelSource));
            Logger.INSTANCE.logInfo(TAG, String.format("Source element image transform %s", imageTransformSource));

            // Move source > destination
            pageLogic.getPageContentLogic().updateElement(pageContentSourceTheme, null, frameDestination, originalFrameDestination, pointTDestination, elementZoomLevelDestination, imageTransformDestination);

            // Apply new layout to source page, if that has been determined.
            if (newSourceTemplate != null)
                pageLogic.applyTemplate(sourcePage, newSourceTemplate, false, callContext);

            // The source page is marked UNDETERMINED and saved before the destination element
            // receives the photo.
            sourcePage.setValidationStatus(ItemValidityKind.UNDETERMINED);
            pageLogic.savePageAndRefreshFlagged(sourcePage, false, callContext);

            // Move destination > source
            pageLogic.getPageContentLogic().updateElement(destinationPageContent, sourceOriginalPhoto, frameSource, originalFrameSource, pointTSource, elementZoomLevelSource, imageTransformSource);

            // we are done with updating source page contents - now apply new template
            pageLogic.applyTemplate(destinationPage, newDestinationTemplate, applyNewLayoutToDestinationPage, callContext);
            // The destination page is marked UNDETERMINED and saved last, after its template has
            // been reapplied.
            destinationPage.setValidationStatus(ItemValidityKind.UNDETERMINED);
            pageLogic.savePageAndRefreshFlagged(destinationPage, false, callContext);

            // Set before tracking, so an exception from EventLogger is logged but the changes
            // still commit.
            database.setTransactionSuccessful();
            // Position numbers are reported one-based, so slot index 0 is sent as 1.
            EventLogger.trackWithProperties("Flow: Photo Moved",
                    new EventProperty("From Page Number", sourcePage.getIndex()),
                    new EventProperty("To Page Number", destinationPage.getIndex()),
                    new EventProperty("From Position Number", pageContentSourceTheme.getIndex() + 1),
                    new EventProperty("To Position Number", pageContentDestinationTheme.getIndex() + 1),
                    new EventProperty("From Page Photo Count", sourcePage.countPagePhotoElements()),
                    new EventProperty("To Page Photo Count", destinationPage.countPagePhotoElements()),
                    new EventProperty("All Photos Filled", !targetPageHasEmptySlot),
                    new EventProperty("From Page Existing Layout Id", existingLayoutIdSourcePage),
                    new EventProperty("From Page Resulting Layout Id", sourcePage.getPageTemplate().getLayoutTemplateID()),
                    new EventProperty("To Page Existing Layout Id", existingLayoutIdTargetPage),
                    new EventProperty("To Page Resulting Layout Id", destinationPage.getPageTemplate().getLayoutTemplateID()),
                    new EventProperty("Context", "Project Builder")
            );
        } catch (Exception e) {
            // Errors are logged, not rethrown. doInBackground still returns normally and the
            // refresh event is still posted.
            Logger.INSTANCE.logError(TAG, "Error swapping page elements", e);
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Swaps photo and geometry between two elements in place, with no layout change. Each element
     * receives the other's photo, frame, original frame, content offset, zoom level and image
     * transform. Both contents and both pages are then saved in one page-repository transaction.
     */
    private void swapPhotoElements(final PageContent source, final PageContent destination) {
        if (source == null || destination == null) return;

        synchronized (source) {
            synchronized (destination) {
                // Both pages are loaded by the elements' own page ids.
                Page destinationPage = pageLogic.loadPage(destination.getPageID());
                Page sourcePage = pageLogic.loadPage(source.getPageID());
                if (source == null || destination == null) return;
                // A source element without a photo id leaves both elements untouched.
                if (source.getPhotoContentID() == null) return;

                Logger.INSTANCE.logInfoFormatted(TAG, "Source page/item with index %s", sourcePage.getIndex());
                Logger.INSTANCE.logInfoFormatted(TAG, "Destination page/item with index %s", destinationPage.getIndex());

                PhotoContentBase sourceOriginalPhoto = source.getPhotoContentBase();
                PhotoContentBase photoContentDestination = destination.getPhotoContentBase() != null ? destination.getPhotoContentBase() : null;

                // This check is outside the try, so a mismatch propagates out of doInBackground
                // instead of being logged.
                if (source.getKind() != destination.getKind())
                    throw new InvalidParameterException(String.format("PageLogic elements does not have same kind => %d, %d", source.getKind(), destination.getKind()));

                String existingLayoutIdSourcePage = sourcePage.getPageTemplate().getLayoutTemplateID();
                String existingLayoutIdTargetPage = destinationPage.getPageTemplate().getLayoutTemplateID();

                // beginTransaction() and the endTransaction() in finally bracket the updates. It runs even
                // after a logged error.
                pageLogic.getPageRepo().beginTransaction();
                try {
                    // Every value is read before either updateElement call, because each call
                    // overwrites one side.
                    RectT frameSource = source.getFrame();
                    RectT originalFrameSource = source.getOriginalFrame();
                    PointT pointTSource = source.getContentOffset();
                    Float elementZoomLevelSource = source.getElementZoomLevel();
                    String imageTransformSource = source.getImageTransform();

                    RectT frameDestination = destination.getFrame();
                    RectT originalFrameDestination = destination.getOriginalFrame();
                    PointT pointTDestination = destination.getContentOffset();
                    Float elementZoomLevelDestination = destination.getElementZoomLevel();
                    String imageTransformDestination = destination.getImageTransform();

                    Logger.INSTANCE.logInfo(TAG, String.format("Destination element frame %s", frameDestination.flattenToString()));
                    Logger.INSTANCE.logInfo(TAG, String.format("Destination element placeholder %s", originalFrameDestination.flattenToString()));
                    Logger.INSTANCE.logInfo(TAG, String.format("Destination element content offset %s", pointTDestination.flattenToString()));
                    Logger.INSTANCE.logInfo(TAG, String.format("Destination element zoom level %s", elementZoomLevelDestination));
                    Logger.INSTANCE.logInfo(TAG, String.format("Destination element image transform %s", imageTransformDestination));

                    Logger.INSTANCE.logInfo(TAG, String.format("Source element frame %s", frameSource.flattenToString()));
                    Logger.INSTANCE.logInfo(TAG, String.format("Source element placeholder %s", originalFrameSource.flattenToString()));
                    Logger.INSTANCE.logInfo(TAG, String.format("Source element content offset %s", pointTSource.flattenToString()));
                    Logger.INSTANCE.logInfo(TAG, String.format("Source element zoom level %s", elementZoomLevelSource));
                    Logger.INSTANCE.logInfo(TAG, String.format("Source element image transform %s", imageTransformSource));

                    // The destination receives the source's photo and geometry, and the source
                    // receives the destination's, from the values captured above.
                    pageLogic.getPageContentLogic().updateElement(destination, sourceOriginalPhoto, frameSource, originalFrameSource, pointTSource, elementZoomLevelSource, imageTransformSource);
                    pageLogic.getPageContentLogic().updateElement(source, photoContentDestination, frameDestination, originalFrameDestination, pointTDestination, elementZoomLevelDestination, imageTransformDestination);

                    // Elements store the status as the enum's kind value, while pages take the
                    // enum itself.
                    ItemValidityKind validationStatus = ItemValidityKind.UNDETERMINED;
                    destination.setValidationStatus(validationStatus.getKind());
                    source.setValidationStatus(validationStatus.getKind());

                    pageLogic.getPageContentLogic().getPageContentRepository().saveContent(destination);
                    pageLogic.getPageContentLogic().getPageContentRepository().saveContent(source);

                    sourcePage.setValidationStatus(validationStatus);
                    // After the element saves, each page reloads its contents and is refreshed
                    // before it is written back with insert.
                    pageLogic.loadPageContents(sourcePage);
                    pageLogic.refreshPage(sourcePage);
                    pageLogic.getPageRepo().insert(sourcePage);

                    destinationPage.setValidationStatus(validationStatus);
                    pageLogic.loadPageContents(destinationPage);
                    pageLogic.refreshPage(destinationPage);
                    pageLogic.getPageRepo().insert(destinationPage);

                    // Set before tracking, so a tracking failure does not undo the saved swap.
                    pageLogic.getPageRepo().setTransactionSuccessful();
                    EventLogger.trackWithProperties("Flow: Photo Moved",
                            new EventProperty("From Page Number", sourcePage.getIndex()),
                            new EventProperty("To Page Number", destinationPage.getIndex()),
                            new EventProperty("From Position Number", source.getIndex() + 1),
                            new EventProperty("To Position Number", destination.getIndex() + 1),
                            new EventProperty("From Page Photo Count", sourcePage.countPagePhotoElements()),
                            new EventProperty("To Page Photo Count", destinationPage.countPagePhotoElements()),
                            new EventProperty("All Photos Filled", !destinationPage.hasEmptyPagePhotoElement()),
                            new EventProperty("From Page Existing Layout Id", existingLayoutIdSourcePage),
                            new EventProperty("From Page Resulting Layout Id", sourcePage.getPageTemplate().getLayoutTemplateID()),
                            new EventProperty("To Page Existing Layout Id", existingLayoutIdTargetPage),
                            new EventProperty("To Page Resulting Layout Id", destinationPage.getPageTemplate().getLayoutTemplateID()),
                            new EventProperty("Context", "Project Builder")
                    );
                } catch (Exception ex) {
                    // Only logged; the transaction then ends without being marked successful.
                    Logger.INSTANCE.logError(TAG, "Error swapping page elements", ex);
                } finally {
                    pageLogic.getPageRepo().endTransaction();
                }
            }
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Checked once at the start. Cancelling later does not stop the work, but it does suppress
        // the refresh event.
        if (isCancelled()) return null;

        PageContent source = pageLogic.getPageContentLogic().getPageContentRepository().findContent(sourceItem.getItemId(), sourceItem.getPosition(), sourceItem.getContentKind());
        PageContent destination = null;
        Page destinationPage = null;
        // A drop on a page element finds that element. A drop on a content page loads the page and
        // leaves destination null.
        if (destinationItem.getKind() == DraggableItem.DraggableItemKind.PAGE_ELEMENT) {
            destination = pageLogic.getPageContentLogic().getPageContentRepository().findContent(destinationItem.getItemId(), destinationItem.getPosition(), destinationItem.getContentKind());
        } else if (destinationItem.getKind() == DraggableItem.DraggableItemKind.BOOK_CONTENT_PAGE) {
            destinationPage = pageLogic.loadPage(destinationItem.getItemId());
        }
        // Otherwise the page comes from the destination element's page id.
        if (destinationPage == null) {
            destinationPage = pageLogic.loadPage(destination.getPageID());
        }
        // The pixel size of the dragged preview bitmap is what canFitImage tests against the
        // target page.
        final SizeT frameSize = new SizeT(sourceItem.getPreviewBitmap().getWidth(), sourceItem.getPreviewBitmap().getHeight());
        boolean canFitSourcePageContent = pageLogic.canFitImage(destinationPage, frameSize);
        // a photo that fits onto another page is moved there; otherwise the two elements are swapped
        boolean shouldSwapPhotoContents = !(canFitSourcePageContent && (destination == null || !destination.getPageID().equals(source.getPageID())));
        // Example: a drop on an element of the same page always swaps. A drop on another page's
        // element, or on a page, moves the photo only when it fits and swaps otherwise. A
        // non-fitting drop on a page reaches swapPhotoElements with a null destination, which
        // returns without changes.
        if (shouldSwapPhotoContents) {
            swapPhotoElements(source, destination);
        } else {
            movePhoto(source, destination, destinationPage, TAG + ":doInBackground();");
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Posted with 0 only for tasks that were not cancelled.
        if (!isCancelled()) {
            eventBus.post(new RefreshBookEvent(0));
        }
    }
}
