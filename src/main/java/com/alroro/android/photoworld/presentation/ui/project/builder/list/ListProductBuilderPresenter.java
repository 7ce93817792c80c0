/*
 * Presents a product builder as a scrollable list of BookBuilderItem rows and turns user actions
 * on that list into interactor and router calls. The item list is replaced in place whenever the
 * interactor delivers a new one through onBuilderItemsLoaded; reloadItems asks for a fresh load,
 * and each load also refreshes the order estimate. Page lookups (by unique id, database id or
 * content index) all scan that shared list, so their results reflect the latest delivered
 * snapshot. Adding, removing and clearing pages go through guard checks on page limits before
 * reaching the interactor. Subclasses supply the product-specific answers through the abstract
 * members.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list;

import android.aleks.com.eventtracker.EventProperty;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.BookSettingsKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RemovePageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.events.AutoLayoutComplete;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.ListItemChangeAction;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderPresenter;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPageItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.models.ProductBuilderDisplayModel;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base presenter for list-style builders; it is Serializable, so every transient field below comes
 * back as null after deserialization and is recreated lazily where it is used.
 */
public abstract class ListProductBuilderPresenter extends ProductBuilderPresenter
        implements ListProductBuilderPresenterInput, ListProductBuilderInteractorOutput, Serializable {
    private final static transient String tag = ListProductBuilderPresenter.class.getSimpleName();
    /**
     * Fixed at false by the only constructor, so isShowTapAndHoldTextView always returns false for
     * this class.
     */
    private final boolean mShowTapAndHoldTextView;
    /**
     * Debounce flag for the photo-limit message; set when the message is shown and cleared one
     * second later on the main thread.
     */
    private transient AtomicBoolean quantityLimitNotified = new AtomicBoolean(false);
    /**
     * Bound to the main looper so the delayed flag reset runs on the UI thread.
     */
    private transient Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Backing list for getItems; created on first access, and replaced only by content, never by a
     * new instance, in onBuilderItemsLoaded.
     */
    protected transient ArrayList<BookBuilderItem> mItems;

    public ListProductBuilderPresenter(ProductBuilderData data, boolean SetSharedTransitionOnFirstPage) {
        super(data.getProductId(), data.getPackageId(), data.getCreateOrderModel(), SetSharedTransitionOnFirstPage, data.getOrderIdToDuplicate(), data.getCheckoutTitle());
        mShowTapAndHoldTextView = false;
    }

    /**
     * Inserts a page after the one identified by id; a null or negative id, or a missing view or
     * interactor, makes this a no-op. Any exception from the interactor is logged and reported to
     * the user as a generic retry message instead of propagating.
     */
    protected void addPage(Long id, String logMessage) {
        if (getView() == null || getInteractor() == null || id == null || id < 0) {
            return;
        }
        try {
            getInteractor().insertPageAfter(id, logMessage + tag + ":addPage();");
        } catch (Exception e) {
            Logger.INSTANCE.error(tag, "Failed to add page", e);
            getView().showMessage(getString(R.string.wrong_please_try_again));
        }
    }

    /**
     * Same guards and error handling as addPage, but also rejects a negative index and places the
     * new page at that explicit position.
     */
    protected void addPageWithIndex(Long id, int index, String logMessage) {
        if (getView() == null || getInteractor() == null || id == null || id < 0 || index < 0) {
            return;
        }
        try {
            getInteractor().addPageWithIndex(id, index, logMessage + tag + ":addPageWithIndex();");
        } catch (Exception e) {
            Logger.INSTANCE.error(tag, "Failed to add page", e);
            getView().showMessage(getString(R.string.wrong_please_try_again));
        }
    }

    /**
     * A single dragged element may move only if its content exists, is not empty and its
     * placeholder is not fixed; a missing interactor or item id yields false.
     */
    protected boolean canMovePageContent(DraggableItem draggedItem) {
        if (getInteractor() == null || draggedItem == null || draggedItem.getItemId() == null) {
            return false;
        }
        PageContent content = getInteractor().getPageContent(draggedItem.getItemId(), draggedItem.getPosition(), draggedItem.getContentKind());
        if (content == null) {
            return false;
        }
        return !content.isEmpty() && !content.getContentPlaceholderBase().isFixed();
    }

    /**
     * Instead of deleting, asks the interactor to load items for the page; used when deleting
     * would drop below the minimum page count.
     */
    protected void clearPage(PageBase page) {
        getInteractor().loadPageItems(page);
    }

    @Override
    public int findPositionOfPage(PageBase page) {
        // -1 means not found; the loop condition stops at the first match, so duplicates resolve
        // to the earliest row.
        int index = -1;
        if (page != null) {
            for (int i = 0; i < getItems().size() && index == -1; i++) {
                BookBuilderItem item = getItems().get(i);
                if (item instanceof BookBuilderPageItem) {
                    BookBuilderPageItem bookBuilderPageItem = (BookBuilderPageItem)item;
                    // Only Page and BookHeader rows with a non-empty unique id count, and the id
                    // comparison ignores case, so "ab1" matches "AB1".
                    if (bookBuilderPageItem.getPage() != null &&
                            (bookBuilderPageItem.getKind() == BookBuilderItem.Kind.Page || bookBuilderPageItem.getKind() == BookBuilderItem.Kind.BookHeader) &&
                            !TextUtils.isEmpty(((BookBuilderPageItem) item).getPage().getUniqueId()) &&
                            ((BookBuilderPageItem) item).getPage().getUniqueId().equalsIgnoreCase(page.getUniqueId())) {
                        index = i;
                    }
                }
            }
        }
        // The raw list index is passed through a hook so subclasses that hide rows can map it to a
        // visible position.
        return getCorrectedPositionForVisibility(index);
    }

    /**
     * Identity mapping here; subclasses can override this to account for hidden rows.
     */
    protected int getCorrectedPositionForVisibility(int index) {
        return index;
    }

    /**
     * Returns the content page whose page index equals the argument, or null. The loop has no
     * break, so if several rows share the index the last one wins.
     */
    public BookBuilderPageItem getContentPageByIndex(int index) {
        BookBuilderPageItem pb = null;
        for (BookBuilderItem item : getItems()) {
            if (item instanceof BookBuilderPageItem &&
                    ((BookBuilderPageItem)item).getPage().getType() == PageType.Content &&
                    ((BookBuilderPageItem)item).getPage().getIndex() == index) {
                pb = (BookBuilderPageItem)item;
            }
        }
        return pb;
    }

    /**
     * Counts only rows whose page type is Content, so headers and other page types do not affect
     * minimum-count or last-four-pages checks.
     */
    public int getContentPagesCount() {
        int count = 0;
        for (BookBuilderItem item : getItems()) {
            if (item instanceof BookBuilderPageItem &&
                    ((BookBuilderPageItem)item).getPage().getType() == PageType.Content) {
                count++;
            }
        }
        return count;
    }

    @Override
    public DraggableItem getDraggableItemPageElement(DraggableItem element, PointT point, boolean includeHidden, DraggableItem clone) {
        // Delegates hit-testing to the interactor; returns null while no interactor is attached.
        return getInteractor() == null ? null : getInteractor().getDraggableItemPageElement(element, point, includeHidden, clone);
    }

    @Override
    public int getEstimateSequenceNumber() {
        return getBookEstimateSequenceNumber();
    }

    @Override
    public ArrayList<BookBuilderItem> getItems() {
        // Lazy creation covers both first use and the null left by deserialization of the
        // transient field.
        if (mItems == null)
            mItems = new ArrayList<>();
        return mItems;
    }

    /**
     * Get all pages starting at this page for photo selector
     */
    public final ArrayList<PageBase> getItemsAfter(PageBase page) {
        // Locates the first page row whose id equals the given page's id; Objects.equals lets two
        // null ids match. Stays -1 if nothing matches, which yields an empty list.
        int index = -1;
        for (int i = 0; i < getItems().size(); i++) {
            BookBuilderItem tempItem = getItems().get(i);
            if (tempItem instanceof BookBuilderPageItem) {
                if (Objects.equals(((BookBuilderPageItem)tempItem).getPage().getId(), page.getId())) {
                    index = getItems().indexOf(tempItem);
                    break;
                }
            }
        }
        return collectPagesFrom(index);
    }

    /**
     * Collects pages from the given row to the end of the list, including the starting row.
     * Out-of-range positions, including -1, produce an empty list rather than an exception.
     */
    private ArrayList<PageBase> collectPagesFrom(int position) {
        ArrayList<PageBase> pages = new ArrayList<>();
        if (position > -1 && position < getItems().size()) {
            ListIterator<BookBuilderItem> it = getItems().listIterator(position);
            while (it.hasNext()) {
                BookBuilderItem tempItem = it.next();
                if (tempItem instanceof BookBuilderPageItem &&
                        !(tempItem.getKind() == BookBuilderItem.Kind.BookFooter ||
                                tempItem.getKind() == BookBuilderItem.Kind.ButtonsFooter)) { // pages only, footers are skipped
                    pages.add(((BookBuilderPageItem)tempItem).getPage());
                }
            }
        }
        return pages;
    }

    @Override
    public ArrayList<BookBuilderPageItem> getPageItems() {
        // Filters the list down to page rows of every kind, footers included, unlike
        // collectPagesFrom.
        ArrayList<BookBuilderPageItem> pageItems = new ArrayList<>();
        for (BookBuilderItem item : getItems()) {
            if (item instanceof BookBuilderPageItem) {
                pageItems.add((BookBuilderPageItem)item);
            }
        }
        return pageItems;
    }

    @Override
    public boolean isShowTapAndHoldTextView() {
        return mShowTapAndHoldTextView;
    }

    @Override
    public void onAddPhotos(PageBase page) {
        // Opens the photo selector with the clicked page and every page after it, so photos can be
        // placed from that point onward; it does nothing until print and print parameters are
        // available.
        if (getRouter() != null && page != null &&
                getPrint() != null && getPrintParameters() != null) {

            ArrayList<PageBase> pages = getItemsAfter(page);
            getRouter().showBookBuilderPhotos(pages, getPrint().getId(), getPrintParameters(), false, false,
                    RearrangePhotosKind.None, false);
        }
    }

    @Override
    public void onAutoLayoutComplete(AutoLayoutComplete event) {
        // Records analytics for the auto layout, then scrolls to the first row and requests a
        // fresh item list so the new layout is shown.
        int photoCount = getPrintPhotosCount();
        EventLogger.trackWithProperties("Flow: Auto Layout Complete",
                new EventProperty("Time Taken", event.getDurationMillis()),
                new EventProperty("By User", event.isSuccess()),
                new EventProperty("Photos Count", photoCount));
        if (getView() != null)
            getView().showItemSelection(0, false); // scroll to top after auto layout completes
        reloadItems();
    }

    @Override
    public void onBuilderDataLoaded(ProductBuilderDisplayModel displayModel) {
        // Runs the base handling first, then shows the help popup and starts loading the list
        // rows.
        super.onBuilderDataLoaded(displayModel);
        if (getView() != null)
            getView().showNeedHelpPopup();
        reloadItems();
    }

    @Override
    public void onBuilderItemsLoaded(ArrayList<BookBuilderItem> items, List<ListItemChangeAction> changeActions) {
        // Clears and refills the existing list instead of assigning a new one, so any holder of
        // the reference from getItems sees the new rows.
        getItems().clear();
        getItems().addAll(items);
        if (getView() != null) {
            // Change actions are applied before the full refresh; the estimate is refreshed even
            // when no view is attached.
            getView().showItemChanges(changeActions);
            getView().refreshList();
        }
        refreshEstimates();
    }

    /**
     * Handler for the Choose Theme button click
     */
    @Override
    public void onChooseThemeClicked() {
        // Does nothing when no router is attached.
        if (getRouter() == null)
            return;
        getRouter().showThemeChooser();
    }

    /**
     * Handler for the Delete button click
     */
    @Override
    public void onDeleteButtonClicked(DeleteProjectEvent.DeleteIn in) {
        // Asks for confirmation through a dialog carrying a DeleteProjectEvent; nothing is deleted
        // here.
        if (getView() == null)
            return;
        getView().showOrderDialog(new DeleteProjectEvent(in), getString(R.string.delete_current_project), getString(R.string.delete_current_project_message), getString(R.string.delete), getString(R.string.no));
    }

    @Override
    public void onImagesLoadComplete(RefreshBookEvent event) {
        // Reports how many images failed, formatted into the localized message, and reloads the
        // list whether or not any failed.
        if (event.getFailedImagesCount() > 0 && getView() != null) {
            int failureCount = event.getFailedImagesCount();
            getView().showMessage(String.format(getString(R.string.unable_to_process_photos_select_again), failureCount));
        }
        reloadItems();
    }

    /**
     * Handler for the new page button click
     */
    @Override
    public void onNewPageClicked() {
        // Requires view, interactor and print; when the interactor refuses another page, a
        // maximum-pages message is shown instead of adding.
        if (getView() == null || getInteractor() == null || getPrint() == null)
            return;

        if (getInteractor().canAddPage(getPrint().getId())) {
            addPage(getPrint().getId(), tag + ":onNewPageClicked();");
        } else {
            getView().showSpannableMessage(new SpannableString(getString(R.string.maximum_number_of_pages)), getString(R.string.this_book_contains_the_maximum_number_of_pages), getString(R.string.ok), false);
        }
    }

    /**
     * Handler for the "+" button click after the page at the given index
     */
    @Override
    public void onNewPagePlusClicked(int index) {
        // The new page goes directly after the clicked one: clicking "+" at index 3 inserts at
        // index 4. A negative index is ignored.
        if (index < 0 || getView() == null || getInteractor() == null || getPrint() == null)
            return;
        if (getInteractor().canAddPage(getPrint().getId())) {
            addPageWithIndex(getPrint().getId(), index+1, tag + ":onNewPagePlusClicked();");
        } else {
            getView().showSpannableMessage(new SpannableString(getString(R.string.maximum_number_of_pages)), getString(R.string.this_book_contains_the_maximum_number_of_pages), getString(R.string.ok), false);
        }
    }

    @Override
    public void onPageClicked(BookBuilderItem item, View view, Fragment parentFragment) {
        // Only page rows with a page are handled; the page's error indicator is shown before
        // navigating to the page editor.
        if (getView() == null || getRouter() == null)
            return;

        if (!(item instanceof BookBuilderPageItem))
            return;

        BookBuilderPageItem pageItem = (BookBuilderPageItem)item;
        if (pageItem == null || pageItem.getPage() == null)
            return;

        getView().showPageError(view, pageItem.getPage().getUniqueId());

        getRouter().showPageBuilder(pageItem.getPage(), view, parentFragment);
    }

    @Override
    public void onPageUpdated(PageBase page) {
        if (getInteractor() == null)
            return;

        Page updatedPage = getInteractor().getPage(page.getId());
        if (updatedPage != null) {
            updateItem(updatedPage);
        }
    }

    /**
     * Handler for the RainbowTheme button click
     */
    @Override
    public void onRainbowThemeClicked() {
        // Forwards the rainbow theme choice to the interactor when one is attached.
        if (getInteractor() != null)
            getInteractor().notifyThemeRainbowChosen();
    }

    /**
     * Final step of page removal: at or below the minimum content page count the page is cleared
     * instead of deleted. Example: minimum 20 with 20 content pages gives 20 > 20 false, so the
     * page is cleared; with 21 it is deleted.
     */
    protected void onRemovePage(PageBase page) {
        if (page == null) {
            return;
        }

        try {
            if (!isAboveMinPageCount()) {
                clearPage(page);
            } else {
                removePage(page, tag + ":onRemovePage();");
            }
        } catch (Exception e) {
            Logger.INSTANCE.errorFormat(tag, "Failed to remove page with index %d", page.getIndex(), e);
            getView().showMessage(getString(R.string.wrong_please_try_again));
        }
    }

    /**
     * False when print parameters are missing, which makes onRemovePage clear rather than delete.
     */
    private boolean isAboveMinPageCount() {
        return getPrintParameters() != null && getContentPagesCount() > getPrintParameters().getMinPageCount();
    }

    /**
     * Handler for Remove button click request
     */
    @Override
    public void onRemovePageClicked(PageBase page, int position) {
        // Removal runs three checks in order: pages the interactor will not delete directly get a
        // confirmation dialog, a book at its minimum count gets a message, and pages in the last
        // four content pages get the range check below.
        if (page == null || getInteractor() == null || getView() == null || getPrintParameters() == null) {
            return;
        }
        if (!getInteractor().canDeletePage(page)) {
            // The dialog carries the page's unique id and position; confirmation comes back
            // through onRemovePageConfirmed.
            getView().showOrderDialog(new RemovePageEvent(page.getUniqueId(), position), getString(R.string.delete_item_question),
                    getString(R.string.are_you_sure_delete_this), getString(R.string.delete), getString(R.string.no));
            return;
        } else if (!isAboveMinPageCount()) {
            // Shows the minimum count in the message and scrolls back to the page the user tried
            // to remove.
            String message = String.format(getString(R.string.min_page_count_reached), getPrintParameters().getMinPageCount());
            getView().showMessage(message);
            getView().showPageAt(position);
            return;
        }

        // Pages are managed in groups of four at the end of the book; this marks where the last
        // group starts.
        int contentPageCountMinusFour = getContentPagesCount() - 4;

        boolean canSkipOutOfRangeFixedStatus = true;
        // pages within the last four content pages can only be removed if no lower page in that range is locked
        if (getContentPagesCount() >= page.getIndex() && contentPageCountMinusFour < page.getIndex()) {
            canSkipOutOfRangeFixedStatus = false;
        }
        if (!canSkipOutOfRangeFixedStatus) {
            // Walks downward from the page just below the removed one to bound+1. For page 19 with
            // 20 content pages it checks pages 18 and 17 and stops at the first one canDeletePage
            // rejects.
            int pagesMinusOne = page.getIndex() - 1;
            boolean onePageLockedThenClearOut = false;
            while (!onePageLockedThenClearOut && pagesMinusOne > contentPageCountMinusFour) {
                BookBuilderPageItem item = getContentPageByIndex(pagesMinusOne);
                if (item != null && item.getPage() != null && !getInteractor().canDeletePage(item.getPage())) {
                    onePageLockedThenClearOut = true;
                }
                pagesMinusOne--;
            }
            canSkipOutOfRangeFixedStatus = !onePageLockedThenClearOut;
        }

        if (!canSkipOutOfRangeFixedStatus) {
            // Tells the user pages change only in packages of four and scrolls back to the page.
            String message = String.format(getString(R.string.pages_can_only_be_added_or_removed_in_packages), String.format("%d", 4));
            getView().showMessage(message);
            getView().showPageAt(position);
        } else {
            onRemovePage(page);
        }
    }

    /**
     * Handler for Remove confirmation request
     */
    @Override
    public void onRemovePageConfirmed(String param) {
        // Resolves the page from the key stored in the RemovePageEvent. Confirmed removals skip
        // the four-page range check and go straight to onRemovePage, which still clears instead of
        // deleting at the minimum count.
        if (getInteractor() == null || TextUtils.isEmpty(param))
            return;

        PageBase page = getInteractor().getPageByKey(param);
        onRemovePage(page);
    }

    @Override
    public void onScrollToFirstEmptyPage() {
        // Finds the first Page or BookHeader row the interactor reports as deletable and scrolls
        // to it; nothing happens when none qualifies.
        if (getInteractor() == null || getItems() == null)
            return;
        int firstEmptyPagePosition = -1;
        for (int i = 0; i < getItems().size() && firstEmptyPagePosition == -1; i++) {
            BookBuilderItem item = getItems().get(i);
            if (item instanceof BookBuilderPageItem &&
                    (((BookBuilderPageItem)item).getKind() == BookBuilderItem.Kind.BookHeader || ((BookBuilderPageItem)item).getKind() == BookBuilderItem.Kind.Page) &&
                    getInteractor().canDeletePage(((BookBuilderPageItem)item).getPage())) {
                firstEmptyPagePosition = i;
            }
        }
        if (firstEmptyPagePosition < 0)
            return;
        getView().showItemSelection(firstEmptyPagePosition, true);
    }

    @Override
    public void onSortList(RearrangePhotosKind rearrangePhotosKind) {
        // Sorting runs in the interactor against the book id; the list updates only when new items
        // are delivered.
        if (getInteractor() != null && getPrint() != null)
            getInteractor().sortPhotos(getPrint().getBookID(), rearrangePhotosKind);
    }

    @Override
    public void onViewCreated() {
        // The base setup runs before the builder-specific view setup.
        super.onViewCreated();
        if (getView() != null)
            getView().setupBuilderView();
    }

    /**
     * Deletes through the interactor using the print id; without a print this does nothing.
     */
    protected void removePage(PageBase page, String logMessage) {
        if (getPrint() == null)
            return;
        getInteractor().deletePage(page, getPrint().getId(), logMessage + tag + ":removePage();");
    }

    @Override
    public void quantityLimitReached() {
        // Both transient fields may be null after deserialization, so they are rebuilt here before
        // use.
        if (quantityLimitNotified == null)
            quantityLimitNotified = new AtomicBoolean(false);
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        // Shows the limit message at most once per second: three calls within one second produce
        // one message, and the flag reset is posted one second after it is shown.
        if (getView() != null && !quantityLimitNotified.get()) {
            getView().showMessage(getString(R.string.photo_limit_reached_main));
            quantityLimitNotified.set(true);
            handler.postDelayed(this::resetQuantityLimitFlag, 1000L);
        }
    }

    /**
     * Runs on the main thread via the handler and allows the next limit message.
     */
    private void resetQuantityLimitFlag() {
        quantityLimitNotified.set(false);
    }

    @Override
    public void refreshEstimates() {
        // Uses the current book estimate sequence number, so callers need not track it.
        refreshEstimates(getBookEstimateSequenceNumber());
    }

    @Override
    public void refreshEstimates(int sequenceNumber) {
        if (getPrint() == null)
            return;
        // The package id comes from the print itself, and the sequence number is passed through to
        // the interactor.
        getInteractor().loadOrderEstimate(getPrint(), getPrint().getPackageID(), sequenceNumber);
    }

    @Override
    public void refreshNumberOfItems() {
        // Forwards directly to the view.
        getView().refreshNumberOfItems();
    }

    @Override
    public void reloadItems() {
        if (getInteractor() != null) {
            // Requests the builder rows for the current print with the boolean flag set to true;
            // nothing is returned here.
            getInteractor().loadBuilderItems(getPrint(), true);
        }
    }

    @Override
    public void setSharedTransition() {
        // Stores the first Page or BookHeader row's page in the shared DataHolder as the
        // shared-transition target. It stops when a page is already stored or the flag is off, so
        // an existing target is never replaced.
        if (DataHolder.getInstance().getPage() != null) {
            return;
        }

        if (!isSetSharedTransitionOnFirstPage()) {
            return;
        }

        if (getItems() == null) {
            return;
        }

        boolean found = false;
        for (int i = 0; i < getItems().size() && found == false; i++)
        {
            BookBuilderItem item = getItems().get(i);
            // Null rows and rows of other kinds are skipped; only a page row of an allowed kind
            // ends the search.
            if (item == null || !((item.getKind() == BookBuilderItem.Kind.BookHeader) || (item.getKind() == BookBuilderItem.Kind.Page)))
                continue;
            if (item instanceof BookBuilderPageItem) {
                DataHolder.getInstance().setPage(((BookBuilderPageItem) item).getPage());
                found = true;
            }
        }
    }

    /**
     * Replaces the row for the page's id with a new BookBuilderPageItem of the same kind, built
     * from the fresh page and the current settings and category. Returns its index, or -1 when
     * there is no match or no print parameters, and scrolls the view to the replaced row.
     */
    protected int updateItem(Page page) {
        if (getPrintParameters() == null)
            return -1;

        ProductCategory category = getPrintParameters().getProductCategory();
        BookSettingsKind settings = getPrintParameters().getBookSettings();
        int index = -1;
        // The loop stops after the first replacement because index is then no longer -1.
        for (int i = 0; i < getItems().size() && index == -1; i++) {
            BookBuilderItem item = getItems().get(i);
            if (item instanceof BookBuilderPageItem) {
                if (((BookBuilderPageItem)item).getPage().getId() != null &&
                        ((BookBuilderPageItem)item).getPage().getId().equals(page.getId())) {
                    index = getItems().indexOf(item);
                    BookBuilderPageItem pageItem = new BookBuilderPageItem(((BookBuilderPageItem)item).getKind(), page, settings, category);
                    getItems().set(index, pageItem);
                }
            }
        }
        if (index > -1 && getView() != null) {
            getView().showPageAt(index);
        }
        return index;
    }

    /**
     * A dragged element may be dropped on a content page that the interactor can find, or on
     * another element of the same content kind. Any other target kind, or a missing dragged
     * element or target, gives false.
     */
    protected boolean canMovePageContent(DraggableItem draggedItem, DraggableItem targetItem) {
        if (getInteractor() == null || draggedItem == null || draggedItem.getItemId() == null || targetItem == null || targetItem.getItemId() == null) {
            return false;
        }
        PageContentBase draggedContent = getInteractor().getPageContent(draggedItem.getItemId(), draggedItem.getPosition(), draggedItem.getContentKind());

        PageBase targetPage = null;
        PageContentBase targetContentElement = null;

        if (targetItem.getKind() == DraggableItem.DraggableItemKind.BOOK_CONTENT_PAGE) {
            targetPage = getInteractor().findPageById(targetItem.getItemId());
        } else if (targetItem.getKind() == DraggableItem.DraggableItemKind.PAGE_ELEMENT){
            targetContentElement = getInteractor().getPageContent(targetItem.getItemId(), targetItem.getPosition(), targetItem.getContentKind());
        }
        if (draggedContent == null ||
                (targetContentElement == null && targetPage == null))
            return false;

        // When the target is an element, the kinds must match, so for example one kind of content
        // cannot be dropped into a placeholder of another kind.
        if (targetContentElement != null)
            return draggedContent.getKind() == targetContentElement.getKind();
        if (targetPage != null)
            return true;
        return false;
    }

    /**
     * Override if product builder presenter supports rearrange
     */
    @Override
    public abstract boolean doesSupportRearrange();

    /**
     * Override if product builder presenter supports number of items
     */
    @Override
    public abstract boolean doesSupportNumberOfItems();

    /**
     * Override if product builder presenter supports more information
     */
    @Override
    public abstract boolean doesSupportMoreInfo();

    /**
     * Override if product builder presenter supports page quantity
     */
    @Override
    public boolean doesSupportPageQuantity() {
        // Off by default; subclasses override to turn on page quantity.
        return false;
    }

    @Override
    public boolean canAddQuantity() {
        // Off by default; subclasses override to allow adding quantity.
        return false;
    }

    @Override
    public abstract SpannableStringBuilder getAddPhotosButtonText();

    /**
     * Override if product builder presenter supports add pages
     */
    @Override
    public abstract void onAddPagesClicked();

    @Override
    public abstract void onAddPhotosButtonClicked();

    @Override
    public abstract boolean isShowAddButton();

    @Override
    public abstract int getPosition(int pageType);

    @Override
    protected ListProductBuilderInteractorInput getInteractor() {
        // Narrows the base interactor field to the list interface; a mismatched type would throw
        // ClassCastException here.
        return (ListProductBuilderInteractorInput)mInteractor;
    }

    @Override
    protected ListProductBuilderRouterInput getRouter() {
        // Narrows the base router field to the list router interface in the same way.
        return (ListProductBuilderRouterInput)mRouter;
    }

    @Override
    protected ListProductBuilderPresenterOutput getView() {
        // Narrows the base view field; callers still check for null because the view may be
        // detached.
        return (ListProductBuilderPresenterOutput)mView;
    }
}
