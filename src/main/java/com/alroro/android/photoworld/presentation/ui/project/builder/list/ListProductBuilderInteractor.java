/*
 * Backs the list view of the product builder: answers page and print queries by delegating to
 * repositories and logic helpers, and runs page changes (add, delete, clear) on the background
 * scheduler. Those changes deliver rebuilt builder items plus row change actions to the output on
 * the main thread, and each subscription goes into the shared disposables collection. The add,
 * delete and clear paths call DataHolder's invalidate after changing pages, while loadBuilderItems
 * reuses DataHolder's full display model when one is present. It also works out drag-and-drop
 * targets: the image element under a drag point, or a template preview when an element from
 * another page is dragged over a page.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list;

import android.aleks.com.eventtracker.EventProperty;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.async.tasks.ReorderPhotosAsync;
import com.alroro.android.photoworld.async.tasks.SwapPageElementsAsync;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.ActionType;
import com.alroro.android.photoworld.models.ListBuilderItemsData;
import com.alroro.android.photoworld.models.ListItemChangeAction;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.dragdrop.PagePreviewBitmapProvider;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderFullDisplayModel;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderInteractor;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItemProvider;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract list interactor; its output is the ListProductBuilderInteractorOutput given to the
 * constructor, read back through getOutput, and every callback first checks that output is
 * non-null.
 */
public abstract class ListProductBuilderInteractor extends ProductBuilderInteractor implements ListProductBuilderInteractorInput {

    /**
     * Used as the error log tag and appended to the log tags handed down to page and print logic.
     */
    private static final String LOG_TAG = ListProductBuilderInteractor.class.getSimpleName();

    public ListProductBuilderInteractor(ListProductBuilderInteractorOutput output) {
        super(output);
    }

    /**
     * Sorts the photos newest to oldest or oldest to newest; other kinds are ignored.
     */
    @Override
    public void sortPhotos(final String logTag, final RearrangePhotosKind kind) {

        // Only the two date orders are handled; any other kind returns without tracking an event
        // or starting work.
        if (kind == RearrangePhotosKind.NewestOldest || kind == RearrangePhotosKind.OldestNewest) {

            String sortOrderStr = kind == RearrangePhotosKind.NewestOldest ? "Newest to Oldest" : "Oldest to Newest";
            EventLogger.trackWithProperties("Flow: Sort Photos", new EventProperty("Sort Order", sortOrderStr));

            // Reordering runs inside ReorderPhotosAsync; this method returns at once and never
            // notifies the output itself.
            ReorderPhotosAsync async = new ReorderPhotosAsync(logTag, kind);
            async.execute();
        }
    }

    @Override
    public int getPageCount(final Long bookId) {
        // Counts only Content pages, so pages of any other PageType are left out of the number.
        return getPageLogic().getPageDataSource().countPagesOfType(bookId, PageType.Content);
    }

    @Override
    public PageBase getPageByKey(final String pageKey) {
        return getPageRepository().findByKey(pageKey);
    }

    @Override
    public void addPageWithIndex(final Long sourcePageID, final int pageIndex, final String logTag) throws Exception {

        // Invalid input or a detached output returns without scheduling anything;
        // buildAddPageItems repeats the check on the worker thread because the output can go away
        // in between.
        if (sourcePageID == null || sourcePageID < 0 || pageIndex < 0 || getOutput() == null) {
            return;
        }

        // If the builder returns null, RxJava 3's fromCallable signals an error rather than a
        // value, so the error consumer logs it and notifyItemsLoaded is not called.
        disposables.add(Single
                .fromCallable(() -> buildAddPageWithIndexItems(pageIndex, sourcePageID, logTag))
                .subscribeOn(schedulerProvider.background())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(this::notifyItemsLoaded,
                        eventError -> Logger.INSTANCE.logError(LOG_TAG, eventError.getMessage(), eventError)));

    }

    @Override
    public void loadBuilderItems(PrintBase bookBase, boolean removeBlanks) {

        if (getOutput() == null || bookBase == null) {
            return;
        }

        // A cached full display model is delivered synchronously with null change actions, and
        // removeBlanks does not affect this path; only without a cache are items built on the
        // background scheduler.
        final ProductBuilderFullDisplayModel photoBook = DataHolder.getInstance().getFullDisplayModel();

        if (photoBook != null) {
            getOutput().onBuilderItemsLoaded(photoBook.getListItems(), null);
        } else {
            Disposable disposable = Single
                    .fromCallable(() -> BookBuilderItemProvider.buildItems(bookBase, removeBlanks))
                    .subscribeOn(schedulerProvider.background())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(this::notifyItemsListLoaded,
                            eventError -> Logger.INSTANCE.logError(LOG_TAG, eventError.getMessage(), eventError));
            disposables.add(disposable);
        }
    }

    @Override
    public List<PageBase> getPages(Long bookId) {
        // Invalid IDs yield null, not an empty list, so callers must check for null.
        if (bookId == null || bookId < 0) {
            return null;
        }

        return getPageLogic().getPagesOfPrint(bookId);
    }

    /**
     * Adds a page behind the reference page found for the given ID.
     *
     * @param sourcePageID ID used to look up the reference page
     * @param logTag       Extra additional tags for logging info
     */
    @Override
    public void insertPageAfter(final Long sourcePageID, final String logTag) throws Exception {
        if (sourcePageID == null || sourcePageID < 0) {
            return;
        }

        // The reference page's index fixes where the new page goes; with no reference page nothing
        // is added.
        final PageBase pageBase = getPrintLogic().getReferencePage(sourcePageID);
        if (pageBase == null) {
            return;
        }

        // Inserts directly behind the reference page, e.g. a reference index of 3 gives index 4.
        // The tag grows at each hop: "T" arrives at addPage as "T" + LOG_TAG + ":addPage();"
        // followed by LOG_TAG + ":addPageWithIndex();" twice.
        addPageWithIndex(sourcePageID, pageBase.getIndex() + 1, logTag + LOG_TAG + ":addPage();");
    }

    @Override
    protected ListProductBuilderInteractorOutput getOutput() {
        // The cast holds because the constructor only accepts a
        // ListProductBuilderInteractorOutput; the value may still be null, which every caller
        // checks.
        return (ListProductBuilderInteractorOutput) output;
    }

    /**
     * Check if page can be deleted.
     *
     * @param page Page object
     * @return <true> if the page can be deleted, <false> otherwise or if the page is null
     */
    @Override
    public boolean canDeletePage(@Nullable PageBase page) {

        if (page == null) {
            return false;
        }

        // The decision rules live in the page logic; this method only filters out null.
        return getPageLogic().canDeletePage(page);
    }

    @Override
    public List<Page> getContentPages(Long bookId) {
        return getPrintLogic().getPagesOfType(bookId, PageType.Content);
    }

    @Override
    public PageBase findPageById(Long pageId) {
        return getPageRepository().findById(pageId);
    }

    /**
     * compute DraggableItem page element from books preview; when a page element of another page
     * is dragged over the page, a template preview item is computed instead
     *
     * @param item - page preview item
     * @return - DraggableItem page element
     */
    @Override
    public DraggableItem getDraggableItemPageElement(final DraggableItem item, final PointT dragPosition, boolean loadImage, DraggableItem dropSourceItem) {

        // Each missing piece (item, ID, page, page size) or a text-only page ends the lookup with
        // null.
        if (item == null) {
            return null;
        }

        Long pageID = item.getItemId();
        if (pageID == null) {
            return null;
        }

        Page page = getPage(pageID.longValue());
        if (page == null) {
            return null;
        }

        if (page.isTextOnlyPage()) {
            return null;
        }

        SizeT pageSize = page.getPageSize();
        if (pageSize == null) {
            return null;
        }

        // Maps page units to preview pixels: a preview 200 wide over a page 800 wide gives 0.25.
        float scaleValue = (float) item.getFrame().size.width / pageSize.width;

        DraggableItem pageElementItem = null;
        boolean bookPage = false;
        // Scans contents in order and takes the first image whose scaled frame contains the drag
        // point, then stops.
        for (PageContent pageContent : page.getPageContents()) {

            if (pageContent == null) {
                continue;
            }

            RectT contentFrame = pageContent.getOriginalFrame();
            // Only Image contents with an original frame can be hit; other kinds are skipped.
            if (contentFrame == null || pageContent.getKind() != ContentKind.Image) {
                continue;
            }

            contentFrame = contentFrame.scale(scaleValue);

            // Continuing the example, frame (400,100,200,200) scales to (100,25,50,50), and a
            // preview origin of (10,20) moves it to (110,45,50,50) in the coordinates of
            // dragPosition.
            contentFrame.origin.offset(item.getFrame().origin);
            if (contentFrame.pointIsInRect(dragPosition)) {

                Bitmap bitmap = null;
                String contentThumbnail = pageContent.getPhotoContentBase() == null ? "" : pageContent.getPhotoContentBase().getThumbnailUrl();
                // bookPage is true when the hit slot holds a photo (it has a thumbnail); an empty
                // slot leaves it false.
                bookPage = !TextUtils.isEmpty(contentThumbnail);

                Float rotation = transformInteractor.getRotationAngle(pageContent.getImageTransform());

                // Without loadImage the returned item carries a null bitmap and only its frame
                // matters.
                if (loadImage) {
                    if (!TextUtils.isEmpty(contentThumbnail)) {
                        bitmap = ImageUtils.loadBitmap(ApplicationContext.getContext(), contentThumbnail, true, null);
                        // A rotation of null or zero leaves the loaded bitmap as is.
                        if (rotation != null && bitmap != null && rotation != 0) {
                            bitmap = bitmapTransformer.rotateBitmap(bitmap, rotation);
                        }
                    }
                }

                // A missing scale kind counts as not fill.
                boolean isFill = pageContent.getImageScaleKind() != null && pageContent.getImageScaleKind().isFill();
                pageElementItem = new DraggableItem(pageContent.getPageID(), pageContent.getIndex(), DraggableItem.DraggableItemKind.PAGE_ELEMENT, contentFrame, bitmap, isFill, pageContent.getKind());
                break;
            }
        }
        PageContentBase pageContentBase = null;
        // A source content is looked up only when the dragged item is itself a page element.
        if (dropSourceItem != null && dropSourceItem.getKind() == DraggableItem.DraggableItemKind.PAGE_ELEMENT) {
            pageContentBase = getPageContentLogic().getPageContentDataSource().findPageContent(dropSourceItem.getItemId(), dropSourceItem.getPosition(), dropSourceItem.getContentKind());
        }

        // Because && binds tighter than ||, the plain element (possibly null) is returned when an
        // empty slot was hit, or there is no drop source, no preview bitmap or no source content,
        // or the source content is on this same page. So a template preview is built only for an
        // element dragged from another page onto a photo-filled slot or onto no slot.
        if (!bookPage && pageElementItem != null || dropSourceItem == null || dropSourceItem.getPreviewBitmap() == null || pageContentBase == null || pageContentBase.getPageID().equals(page.getId())) {
            return pageElementItem;
        }

        // The template is sized to match the dragged element's preview bitmap.
        SizeT templateSize = new SizeT(dropSourceItem.getPreviewBitmap().getWidth(), dropSourceItem.getPreviewBitmap().getHeight());
        PageTemplate template = getPageTemplateLogic().findTemplate(page, templateSize);
        if (template == null) {
            // Without a matching template, the lookup falls back to the element item found above.
            return pageElementItem;
        }

        Bitmap templateBitmap = PagePreviewBitmapProvider.getInstance().getBitmap(page, template, templateSize);
        // Once a template exists, a missing preview bitmap drops the whole result, including any
        // element item.
        if (templateBitmap == null) {
            return null;
        }

        RectT templateFrame = getPageLogic().getTemplatePhotoFrame(page, template, templateSize);
        if (templateFrame == null) {
            // The bitmap goes to no item on this path, so it is recycled before the null return.
            if (!templateBitmap.isRecycled()) {
                templateBitmap.recycle();
            }
            return null;
        }

        // Same scale and origin offset as the content frames, so the template frame is in drag
        // coordinates.
        templateFrame = templateFrame.scale(scaleValue);
        templateFrame.origin.offset(item.getFrame().origin);
        // Keeps the preview item's ID, position, kind, frame and enabled state, adds the template
        // frame and bitmap, and takes the content kind of the dragged source element.
        return new DraggableItem(pageID, item.getPosition(), item.getKind(), templateFrame, item.getFrame(), templateBitmap, item.isEnabled(), pageContentBase.getKind());
    }

    @Override
    public void swapPageElements(DraggableItem source, DraggableItem destination) {
        if (source == null || destination == null) {
            return;
        }
        // The swap runs on SwapPageElementsAsync's own executor; no result comes back through this
        // method.
        SwapPageElementsAsync async = new SwapPageElementsAsync(source, destination);
        async.executeOnExecutor(SwapPageElementsAsync.SWAP_PAGE_ELEMENT_EXECUTOR);
    }

    @Override
    public void loadPageItems(PageBase page) {

        if (page == null || getOutput() == null) {
            return;
        }

        // buildClearPageItems goes through clearPageItems, which clears the page's content before
        // rebuilding items, so calling this changes data.
        Disposable disposable = Single
                .fromCallable(() -> buildClearPageItems(page))
                .subscribeOn(schedulerProvider.background())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(this::notifyItemsLoadedIfPresent,
                        eventError -> Logger.INSTANCE.logError(LOG_TAG, eventError.getMessage(), eventError));
        disposables.add(disposable);
    }

    @Override
    public boolean canAddPage(final Long bookId) {
        if (bookId == null || bookId < 0) {
            return false;
        }

        // Adding stays allowed unless the maximum page count is known to be reached
        boolean result = true;

        // result stays true when the parameters or the page list are missing, and also when an
        // exception is logged.
        try {
            final PrintBase bookBase = getPrintRepository().findById(bookId);
            if (bookBase == null) {
                return false;
            }

            PrintParametersBase paramsBase = getPrintParametersRepository().findParameters(bookBase.getBookParamsID());
            List<PageBase> photoPages = getPageLogic().getPageDataSource().findPagesOfType(bookId, PageType.Content);
            if (paramsBase != null && photoPages != null) {
                // The +1 counts the page being added: with a maximum of 20, 18 pages gives 19 < 20
                // (allowed) and 19 pages gives 20 < 20 (refused).
                result = (photoPages.size() + 1) < paramsBase.getMaxPageCount();
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        }

        return result;
    }

    @Override
    public void deletePage(PageBase page,Long printId, String logTag) {

        if (page == null || printId == null || printId < 0 || getOutput() == null) {
            return;
        }

        // Runs buildDeletePageItemsAsync then buildDeletePageItems, and each appends LOG_TAG +
        // ":deletePage();" to the tag.
        disposables.add(Single
                .fromCallable(() -> buildDeletePageItemsAsync(printId, page, logTag))
                .subscribeOn(schedulerProvider.background())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(this::notifyDeletedPageItems,
                        eventError -> Logger.INSTANCE.logError(LOG_TAG, eventError.getMessage(), eventError)));

    }

    @WorkerThread
    private ListBuilderItemsData clearPageItems(Long pageID) {

        // Any failure, including a page that is not found, is logged and gives null instead of
        // being thrown.
        try {
            Page selectedPage = getPage(pageID);
            PrintBase bookBase = getPrintRepository().findById(selectedPage.getPrintID());

            // The page is cleared before the events are tracked, and both events report the page's
            // index.
            getPageLogic().clearPage(selectedPage, bookBase, LOG_TAG + ":clearPage();");

            EventLogger.trackWithProperties("Flow: Photos Removed", new EventProperty("Page Number", selectedPage.getIndex()), new EventProperty("Context", "Project Builder"));
            EventLogger.trackWithProperties("Flow: Page Cleared", new EventProperty("Page Number", selectedPage.getIndex()));

            // Invalidated after the change so DataHolder's cached full display model no longer
            // stands for the pre-change pages.
            DataHolder.getInstance().invalidate();

            // Uploads are started once the page has changed.
            getUploadManager().startUploads();

            ArrayList<ListItemChangeAction> listItemChangeActions = new ArrayList<>();
            // Clearing keeps the page count, so a single UPDATE at the cleared page's index
            // describes the row change.
            listItemChangeActions.add(new ListItemChangeAction(selectedPage.getIndex(), ActionType.UPDATE));

            // Items are rebuilt with removeBlanks set to true.
            return new ListBuilderItemsData(BookBuilderItemProvider.buildItems(bookBase, true), listItemChangeActions);
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
            return null;
        }
    }

    @WorkerThread
    private ListBuilderItemsData buildClearPageItems(PageBase page) throws Exception {
        // loadPageItems has already rejected a null page before this runs.
        return clearPageItems(page.getId());
    }

    private void notifyItemsLoadedIfPresent(ListBuilderItemsData data) throws Throwable {

        // Runs on the main thread; the data check skips delivery when nothing was built.
        if (getOutput() != null && data != null) {
            getOutput().onBuilderItemsLoaded(data.getListItems(), data.getPageActions());
        }
    }

    @WorkerThread
    private ListBuilderItemsData buildDeletePageItems(Long printId, PageBase currentPage, String logTag) {
        try {
            PrintBase bookBase = getPrintRepository().findById(printId);
            if (bookBase == null) {
                return null;
            }

            // The print logic deletes the page and returns the row change actions that describe
            // the resulting list update.
            List<ListItemChangeAction> listItemChangeActions = getPrintLogic().deletePage(bookBase, currentPage, logTag + LOG_TAG + ":deletePage();");

            // Invalidated after the delete for the same reason as in clearPageItems, and before
            // the items are rebuilt.
            DataHolder.getInstance().invalidate();

            getUploadManager().startUploads();

            return new ListBuilderItemsData(BookBuilderItemProvider.buildItems(bookBase, true), listItemChangeActions);
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
            return null;
        }
    }

    @WorkerThread
    private ListBuilderItemsData buildDeletePageItemsAsync(Long printId, PageBase currentPage, String logTag) throws Exception {
        return buildDeletePageItems(printId, currentPage, logTag + LOG_TAG + ":deletePage();");
    }

    private void notifyDeletedPageItems(ListBuilderItemsData listBuilderItemsData) throws Throwable {
        if (getOutput() != null && listBuilderItemsData != null) {
            getOutput().onBuilderItemsLoaded(listBuilderItemsData.getListItems(), listBuilderItemsData.getPageActions());
        }
    }

    @WorkerThread
    private ListBuilderItemsData buildAddPageItems(int pageIndex, Long sourcePageID, String logTag) throws Exception {

        // Repeats addPageWithIndex's checks on the worker thread, where the output may have been
        // detached.
        if (sourcePageID == null || sourcePageID < 0 || pageIndex < 0 || getOutput() == null) {
            return null;
        }

        try {

            // sourcePageID is the key passed to the print repository here, so the print is found
            // by that value.
            PrintBase bookBase = getPrintRepository().findById(sourcePageID);

            if (bookBase == null) {
                return null;
            }

            // The print logic inserts at pageIndex and returns the matching row change actions.
            List<ListItemChangeAction> listItemChangeActions = getPrintLogic().addPage(bookBase, pageIndex, logTag + LOG_TAG + ":addPageWithIndex();");

            // Invalidated after the insert, before the items are rebuilt with removeBlanks set to
            // true.
            DataHolder.getInstance().invalidate();

            return new ListBuilderItemsData(BookBuilderItemProvider.buildItems(bookBase, true), listItemChangeActions);

        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        }

        return null;
    }

    @WorkerThread
    private ListBuilderItemsData buildAddPageWithIndexItems(int pageIndex, Long sourcePageID, String logTag) throws Exception {
        return buildAddPageItems(pageIndex, sourcePageID, logTag + LOG_TAG + ":addPageWithIndex();");
    }

    private void notifyItemsLoaded(ListBuilderItemsData listBuilderItemsData) throws Throwable {
        // No data check: RxJava 3 never delivers a null value to this consumer.
        if (getOutput() != null) {
            getOutput().onBuilderItemsLoaded(listBuilderItemsData.getListItems(), listBuilderItemsData.getPageActions());
        }
    }

    private void notifyItemsListLoaded(ArrayList<BookBuilderItem> builderItems) throws Throwable {

        if (getOutput() != null) {
            // Null change actions signal a full list load rather than row-level updates.
            getOutput().onBuilderItemsLoaded(builderItems, null);
        }
    }
}
