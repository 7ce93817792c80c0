/*
 * Feeds a RecyclerView of photo-book or print builder items, with cover, content, inner-cover and
 * button-footer rows, by reading the item list held by the presenter and choosing a ViewHolder
 * type from each item's kind. The view type of each row is the ordinal of its kind, which
 * onCreateViewHolder maps back to a layout and holder class, and onBindViewHolder casts the holder
 * to that same class. A touch listener records the last raw touch point, which drag and drop reads
 * through getDragPoint and uses with findDraggableItemAt to hit-test the attached child views on
 * screen. Rows whose page matches the page held by DataHolder get a shared-element transition
 * name. dispatchChanges turns a list of change actions into item notifications.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.mibedex.com.imagepicker.adapters.BaseViewHolder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.ListItemChangeAction;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.presentation.dragdrop.DragDropDelegate;
import com.alroro.android.photoworld.presentation.dragdrop.DragDropSourceItemShadowViewer;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.page.editor.RecyclerItemClickListener;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderBackCoverPageViewHolder;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderContentPageViewHolder;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderCoverInnerPageViewHolder;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderFrontCoverPageViewHolder;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPageItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BuilderButtonsFooterViewHolder;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderPageDecorationItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintBuilderPageViewHolder;
import com.alroro.android.photoworld.utils.Enumerations;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.ViewUtils;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.widgets.RectangleRelativeLayout;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

import mibedex.snaps23.com.imagelibrary.ImageLoader;

/**
 * Adapter for managing builder layout of a project.
 */
public abstract class BuilderAdapter extends RecyclerView.Adapter<BuilderAdapter.ViewHolder> implements DragDropDelegate, DragDropSourceItemShadowViewer, CalendarBuilderPageDecorationItem.ICalendarBuilderItemProvider {

    private static final String TAG = BuilderAdapter.class.getSimpleName();

    /**
     * Base ViewHolder class for builder.
     */
    public abstract static class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        /**
         * Set through setItemClickListener, which the adapter calls on each new holder in
         * onCreateViewHolder; while it is null, clicks are dropped.
         */
        private RecyclerItemClickListener.OnItemClickListener itemClickListener;
        protected ListProductBuilderPresenterInput presenter;
        /**
         * onCreateViewHolder attaches click listeners to this view for non-print content pages and
         * for inner cover pages, so those holders must assign it in their constructors.
         */
        public View contentView;

        public ViewHolder(View itemView, ListProductBuilderPresenterInput presenter) {
            super(itemView);

            this.presenter = presenter;
        }

        /**
         * The returned view is the one that gets the transition name, the third argument of the
         * click callback, and the result of getFirstChildView.
         */
        protected abstract View getItemView();

        @Override
        public void onClick(final View view) {
            // The position is read when the delayed click runs, after the delay, so the listener
            // gets the current position even if the list shifts during the 100 ms wait.

            // Notify the item click after a short delay
            new Handler(Looper.getMainLooper()).postDelayed(() -> notifyItemClick(getAdapterPosition(), view), 100);
        }

        /**
         * getAdapterPosition returns -1 (RecyclerView.NO_POSITION) once the holder's item has been
         * removed, so such late clicks are dropped.
         */
        private void notifyItemClick(int position, View view) {
            if (itemClickListener != null && position > -1) {
                itemClickListener.onItemClick(view, position, getItemView());
            }
        }

        /**
         * With no presenter the icon is left as it was; otherwise the presenter's validity status
         * for the page picks the icon.
         */
        protected void setPageStatusIndicator(ImageView imageView, Page page) {
            if (presenter == null) {
                return;
            }

            PhotoUtils.setValidityIcon(imageView, presenter.getPageValidityStatus(page));
        }

        public void setItemClickListener(RecyclerItemClickListener.OnItemClickListener adapterListener) {
            this.itemClickListener = adapterListener;
        }

        /**
         * Returns the ImageView used to preview the page image for drag and drop.
         * Returns null if the class has no such image view.
         */
        public abstract ImageView getImageView();

        /**
         * Hook for drag updates; does nothing by default.
         */
        public void onDragUpdate(RectT relativePosition, float dragDirection, int adapterPosition) {}

        /**
         * Hook for subclasses; does nothing by default.
         */
        public void onRecycle() {}
    }

    /**
     * Shared with every holder that loads images, and used by releaseImages to cancel pending
     * loads on their image views.
     */
    private final ImageLoader imageLoader;
    /**
     * Held weakly so the adapter does not keep the list alive; most methods check get() for null
     * before use.
     */
    protected final WeakReference<RecyclerView> recyclerRef;
    protected ListProductBuilderPresenterInput presenter;
    /**
     * One mutable instance that each new touch overwrites; getDragPoint hands out this same
     * object, not a copy.
     */
    private PointT touchPoint = new PointT(0, 0);
    /**
     * Passed to cover holders only when they are created, but to content pages on every bind, so
     * setting it late reaches content pages at their next bind and new cover holders only.
     */
    private View.OnLongClickListener longClickListener;
    /**
     * Copied into each holder in onCreateViewHolder, so it must be set before rows are created to
     * reach all of them.
     */
    private RecyclerItemClickListener.OnItemClickListener itemClickListener;

    // Page size passed to print pages; falls back to the default content size when not set
    private SizeT pageSize;

    /**
     * The RecyclerView must be non-null here, because the constructor dereferences the weak
     * reference at once to add the touch listener.
     */
    protected BuilderAdapter(RecyclerView recyclerView, ListProductBuilderPresenterInput presenter, ImageLoader imageLoader) {
        this.presenter = presenter;
        this.imageLoader = imageLoader;
        recyclerRef = new WeakReference<>(recyclerView);

        // Track the raw touch point for drag and drop
        recyclerRef.get().addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // Raw coordinates are screen coordinates, the same space as getLocationOnScreen,
                // which the hit test in findDraggableItemAt compares against.
                touchPoint.set((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
                // Returning false means the listener never takes over the gesture; it only watches
                // touches so the drag point is current.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });
    }

    // SHARED TRANSITION HELPERS

    /**
     * Loads the preview bitmap of a page if the preview file exists.
     */
    private Bitmap loadPreviewBitmap(PageBase page) {
        // Stays null when the page or its URL is missing, the file does not exist, or decoding
        // throws; callers treat null as nothing to show.
        Bitmap previewBitmap = null;
        try {
            if (page != null && !TextUtils.isEmpty(page.getPreviewImageUrl())) {
                File previewImage = new File(page.getPreviewImageUrl());
                if (previewImage.exists()) {
                    previewBitmap = ImageUtils.decodeBitmap(ApplicationContext.getInstance(), page.getPreviewImageUrl());
                }
            }
        } catch (Exception ex) {
            Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
        }
        return previewBitmap;
    }

    /**
     * Check if the position is valid.
     */
    private boolean isValidPosition(int position) {
        // A position counts as valid only if the presenter and its list exist, the index lies in 0
        // to size minus 1, and the entry there is not null.
        return getPresenter() != null && getPresenter().getItems() != null && position < getPresenter().getItems().size() && position >= 0 && getPresenter().getItems().get(position) != null;

    }

    /**
     * Reset the view.
     *
     * @param view Target view to reset state.
     */
    private void resetView(View view) {
        // Clears any transition name a recycled view kept from an earlier bind, so only the view
        // chosen by setupSharedTransition carries one.
        ViewUtils.setTransitionName(view, null);
    }

    /**
     * If the view matched current last edited page set shared transition and reset current page.
     */
    private void setupSharedTransition(BookBuilderPageItem page, ViewHolder viewHolder, int position) {
        // DataHolder's page is the one the shared transition is aimed at; it is cleared below once
        // a row has claimed it.
        final PageBase currentPage = DataHolder.getInstance().getPage();
        // Shared-element transitions exist from API 21 (Lollipop), so older devices skip this
        // whole step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && viewHolder != null && viewHolder.getItemView() != null && currentPage != null) {
            // Unique ids are compared ignoring case, and a page with an empty id never matches.
            if (page != null && page.getPage() != null && !TextUtils.isEmpty(page.getPage().getUniqueId()) && page.getPage().getUniqueId().equalsIgnoreCase(currentPage.getUniqueId())) {
                if (viewHolder.getItemView() instanceof ImageView) {
                    ImageView imageView = (ImageView) viewHolder.getItemView();
                    Bitmap previewBitmap = loadPreviewBitmap(currentPage);
                    if (previewBitmap != null) {
                        // The tag is set together with the bitmap, so the preview shown here is
                        // recorded against this position and URL.
                        viewHolder.setTagValue(imageView, position, currentPage.getPreviewImageUrl());
                        imageView.setImageBitmap(previewBitmap);
                    }
                }

                // The name must be set before the presenter flag is cleared, because
                // applySharedTransitionName reads that flag to pick the destination or source
                // name.
                applySharedTransitionName(viewHolder.getItemView());
                getPresenter().setSharedTransitionOnFirstPage(false);
                // With DataHolder's page cleared, later binds find no current page, so only the
                // first matching row bound gets the transition.
                DataHolder.getInstance().setPage(null);
            }
        }
    }

    /**
     * Returns the item view of the child at index 0, the first attached child, which after
     * scrolling need not be adapter position 0; errors are logged and give null.
     */
    public View getFirstChildView() {
        try {
            if (recyclerRef != null && recyclerRef.get() != null && recyclerRef.get().getChildCount() > 0) {
                View v = recyclerRef.get().getChildAt(0);
                RecyclerView.ViewHolder holder = recyclerRef.get().getChildViewHolder(v);
                if (holder instanceof ViewHolder) {
                    ViewHolder viewHolder = (ViewHolder) holder;
                    return viewHolder.getItemView();
                }
            }
        } catch (Exception ex) {
            Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
        }

        return null;
    }

    @Override
    public PointT getDragPoint() {
        return touchPoint;
    }

    protected ListProductBuilderPresenterInput getPresenter() {
        return presenter;
    }

    /**
     * Get the page size, or the default content size if none was set.
     * @return Size
     */
    public SizeT getPageSize() {
        // For example, when setPageSize was never called, or was called with null,
        // Utils.getDefaultContentSize() is returned.
        return pageSize == null ? Utils.getDefaultContentSize() : pageSize;
    }

    /**
     * Returns the ViewHolder of the attached child bound to the given adapter position,
     * or null if there is none.
     *
     * @param position The position of the item in the adapter
     * @return The ViewHolder of the item at <code>position</code>.
     */
    protected RecyclerView.ViewHolder findViewHolderAt(int position) {
        if (recyclerRef.get() == null) {
            return null;
        }

        // Only attached children are searched, so a position that is scrolled off screen, or no
        // longer bound, gives null.
        for (int i = recyclerRef.get().getChildCount() - 1; i >= 0; i--) {
            View v = recyclerRef.get().getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerRef.get().getChildViewHolder(v);
            if (holder.getAdapterPosition() == position) {
                return holder;
            }
        }

        return null;
    }

    // ADAPTER OVERRIDES

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (!isValidPosition(position)) {
            return;
        }

        // The casts below depend on onCreateViewHolder having made the matching holder class for
        // this item's kind.
        BookBuilderItem item = getPresenter().getItems().get(position);
        resetView(viewHolder.getItemView());

        switch (item.getKind()) {
            case BookHeader:
                BookBuilderPageItem frontPageItem = (BookBuilderPageItem) item;
                setupSharedTransition(frontPageItem, viewHolder, position);
                ((BookBuilderFrontCoverPageViewHolder) viewHolder).bind(frontPageItem, getPresenter().isShowTapAndHoldTextView());
                break;
            case Page:
                // isPhotoPrintsDescendant must give the same answer here as when the holder was
                // created, or the cast to the print or content holder fails.
                if (getPresenter().isPhotoPrintsDescendant()) {
                    PrintBuilderPageViewHolder builderPageViewHolder = (PrintBuilderPageViewHolder) viewHolder;
                    BookBuilderPageItem pageItem = (BookBuilderPageItem) item;
                    setupSharedTransition(pageItem, viewHolder, position);
                    // Print pages get no long-click listener from the adapter, unlike content
                    // pages below.
                    builderPageViewHolder.bindPage(pageItem, position);
                } else {
                    BookBuilderContentPageViewHolder contentPageViewHolder = (BookBuilderContentPageViewHolder) viewHolder;
                    BookBuilderPageItem pageItem = (BookBuilderPageItem) item;
                    setupSharedTransition(pageItem, viewHolder, position);
                    contentPageViewHolder.bind(pageItem, position, false, longClickListener);
                }
                break;
            case FrontCoverInnerPage:
                ((BookBuilderCoverInnerPageViewHolder) viewHolder).bind(item, false);
                break;
            case BackCoverInnerPage:
                ((BookBuilderCoverInnerPageViewHolder) viewHolder).bind(item, true);
                break;
            case BookFooter:
                BookBuilderPageItem backPageItem = (BookBuilderPageItem) item;
                setupSharedTransition(backPageItem, viewHolder, position);
                ((BookBuilderBackCoverPageViewHolder) viewHolder).bind(backPageItem);
                break;
            case ButtonsFooter:
                ((BuilderButtonsFooterViewHolder) viewHolder).bindFooter();
                break;
        }

        Date end = new Date();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BuilderAdapter.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view;
        // viewType is the kind's ordinal from getItemViewType, so the order of the Kind constants
        // ties the two methods together; an invalid position maps to ordinal 0, the first
        // constant.
        switch (BookBuilderItem.Kind.values()[viewType]) {
            case BookHeader:
                view = inflater.inflate(R.layout.book_builder_header_cover_item, parent, false);
                viewHolder = new BookBuilderFrontCoverPageViewHolder(view, getPresenter(), imageLoader, longClickListener);
                break;
            case Page:
                if (getPresenter().isPhotoPrintsDescendant()) {
                    view = inflater.inflate(R.layout.print_builder_content_page, parent, false);
                    // The page size is read only when the holder is created, so setPageSize must
                    // be called before print rows are laid out to reach them.
                    PrintBuilderPageViewHolder pageViewHolder = new PrintBuilderPageViewHolder(view, getPresenter(), imageLoader, getPageSize());
                    // For print pages the click target is the photo view, not contentView; the
                    // holder itself is the listener and posts the delayed click.
                    pageViewHolder.getPhotoView().setOnClickListener(pageViewHolder);
                    viewHolder = pageViewHolder;
                } else {
                    view = inflater.inflate(R.layout.book_builder_content_page, parent, false);
                    viewHolder = new BookBuilderContentPageViewHolder(view, getPresenter(), imageLoader);
                    viewHolder.contentView.setOnClickListener(viewHolder);
                    // Content pages get the long-click listener here on creation, and it is passed
                    // again on each bind.
                    if (longClickListener != null) {
                        viewHolder.contentView.setOnLongClickListener(longClickListener);
                    }
                }
                break;
            case FrontCoverInnerPage:
            case BackCoverInnerPage:
                view = inflater.inflate(R.layout.book_builder_cover_inner_page, parent, false);
                viewHolder = new BookBuilderCoverInnerPageViewHolder(view, getPresenter());
                viewHolder.contentView.setOnClickListener(viewHolder);
                break;
            case BookFooter:
                view = inflater.inflate(R.layout.book_builder_footer_cover_item, parent, false);
                viewHolder = new BookBuilderBackCoverPageViewHolder(view, getPresenter(), imageLoader, longClickListener);
                break;
            case ButtonsFooter:
                view = inflater.inflate(R.layout.book_builder_footer_buttons_item, parent, false);
                viewHolder = new BuilderButtonsFooterViewHolder(view, getPresenter());
                break;
        }

        viewHolder.setItemClickListener(itemClickListener);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // With no presenter or no list the adapter reports an empty list, which matches
        // isValidPosition rejecting every position.
        if (getPresenter() == null || getPresenter().getItems() == null) {
            return 0;
        }

        return getPresenter().getItems().size();
    }

    @Override
    public long getItemId(int position) {
        // Invalid positions give id 0, the same as any item whose own id is 0.
        if (!isValidPosition(position)) {
            return 0;
        }

        BookBuilderItem item = getPresenter().getItems().get(position);
        return item.getId();
    }

    @Override
    public int getItemViewType(int position) {
        if (!isValidPosition(position)) {
            return 0;
        }

        BookBuilderItem item = getPresenter().getItems().get(position);
        // For example, a Page item gives Kind.Page.ordinal(), which onCreateViewHolder turns back
        // into Kind.Page through values().
        return item.getKind().ordinal();
    }

    @Override
    public final BookBuilderItem getItem(int position) {
        if (!isValidPosition(position)) {
            return null;
        }

        return getPresenter().getItems().get(position);
    }


    /**
     * Dispatch changes as item notifications to notify the view.
     *
     * @param itemsChanged List with items changed.
     */
    public void dispatchChanges(List<ListItemChangeAction> itemsChanged) {
        if (getPresenter() == null) {
            return;
        }

        getPresenter().setSharedTransition();

        if (itemsChanged != null && itemsChanged.size() > 0) {
            // The first action's item index starts the window of extra refreshes below, so actions
            // are expected in list order with the earliest first.
            int firstChangedPosition = itemsChanged.get(0).getItemIndex();

            for (final ListItemChangeAction changeAction : itemsChanged) {
                // The presenter converts the change's item index into an adapter position before
                // each notification.
                int adapterPosition = getPresenter().getPosition(changeAction.getItemIndex());

                switch (changeAction.getActionType()) {
                    case DELETE:
                        notifyItemRemoved(adapterPosition);
                        break;
                    case INSERT:
                        notifyItemInserted(adapterPosition);
                        break;
                    case UPDATE:
                        notifyItemChanged(adapterPosition);
                        break;
                }
            }

            // Also notify the following items that are not in the change list
            final int MAX_ITEMS_TO_NOTIFY = 10; // Limits the number of items notified
            // The window starts at the first changed index and covers at most 10 indices, and
            // stops before the last list index. For example, changes at item indices 3 and 5 in a
            // list of 20 give indices 3 to 12; 5 is matched in the list and skipped, so positions
            // for 3, 4 and 6 to 12 are refreshed.
            for (int itemIndex = firstChangedPosition; itemIndex < getPresenter().getItems().size() - 1 && itemIndex < (firstChangedPosition + MAX_ITEMS_TO_NOTIFY); itemIndex++) {
                boolean found = false;

                // The search starts at the second action, so an index equal only to the first
                // action's index is not marked as found and gets refreshed again.
                for (int i = 1; i < itemsChanged.size(); i++) {
                    ListItemChangeAction changeAction = itemsChanged.get(i);
                    if (changeAction.getItemIndex() == itemIndex) {
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    notifyItemChanged(getPresenter().getPosition(itemIndex));
                }
            }
        } else {
            // An empty or null change list rebinds everything, after the presenter has already
            // updated its shared-transition state above.
            notifyDataSetChanged();
        }
    }

    public void setItemClickListener(RecyclerItemClickListener.OnItemClickListener adapterListener) {
        this.itemClickListener = adapterListener;
    }

    public void setItemLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setPageSize(SizeT pageSize) {
        this.pageSize = pageSize;
    }

    public void applySharedTransitionName(View view) {
        // Requires a presenter; its first-page flag picks the destination string resource, and
        // otherwise the source name is used.
        if (getPresenter().isSetSharedTransitionOnFirstPage()) {
            ViewUtils.setTransitionName(view, ApplicationContext.getInstance().getResources().getString(R.string.destination_shared_element_transition));
        } else {
            ViewUtils.setTransitionName(view, ApplicationContext.getInstance().getResources().getString(R.string.source_shared_element_transition));
        }
    }

    /**
     * Both positions must hold BookBuilderPageItem entries; their drag source rect and animation
     * scale are cleared, and then both rows are rebound to redraw without the drag state.
     */
    public void resetDragItems(int dragItemPosition, int targetItemPosition) {
        BookBuilderPageItem dragItem = ((BookBuilderPageItem) getItem(dragItemPosition));
        dragItem.setDragSourceItemRect(null);
        dragItem.setScaleFactorForAnimation(0);

        BookBuilderPageItem targetItem = ((BookBuilderPageItem) getItem(targetItemPosition));
        targetItem.setDragSourceItemRect(null);
        targetItem.setScaleFactorForAnimation(0);

        notifyItemChanged(dragItemPosition);
        notifyItemChanged(targetItemPosition);
    }

    public void releaseImages(final RecyclerView recyclerView) {
        if (recyclerView != null && getPresenter() != null && getItemCount() > 0) {
            // Scrolling stops first so no rows are bound or recycled while their images are being
            // released.
            recyclerView.stopScroll();
            for (int i = 0; i < getItemCount(); i++) {
                try {
                    // findViewHolderForAdapterPosition gives null for positions that have no
                    // laid-out row, so only rows on screen are touched.
                    ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder != null) {
                        ImageView imageView = null;
                        if (holder instanceof BookBuilderFrontCoverPageViewHolder) {
                            BookBuilderFrontCoverPageViewHolder frontCoverPageViewHolder = (BookBuilderFrontCoverPageViewHolder) holder;
                            imageView = frontCoverPageViewHolder.photoView;
                        }
                        if (holder instanceof BookBuilderContentPageViewHolder) {
                            BookBuilderContentPageViewHolder contentPageViewHolder = (BookBuilderContentPageViewHolder) holder;
                            imageView = contentPageViewHolder.itemPhotoView;
                        }
                        if (holder instanceof BookBuilderBackCoverPageViewHolder) {
                            BookBuilderBackCoverPageViewHolder backCoverPageViewHolder = (BookBuilderBackCoverPageViewHolder) holder;
                            imageView = backCoverPageViewHolder.coverImage;
                        }
                        if (holder instanceof PrintBuilderPageViewHolder) {
                            PrintBuilderPageViewHolder printBuilderPageViewHolder = (PrintBuilderPageViewHolder) holder;
                            imageView = printBuilderPageViewHolder.getPhotoView();
                        }

                        // Pending loads are cancelled before the bitmap and tag are cleared, so a
                        // load that ends late cannot put the image back.
                        if (imageView != null) {
                            imageLoader.cancelLoading(imageView);
                            imageView.setImageBitmap(null);
                            imageView.setTag(null);
                        }
                    }
                } catch (Exception ex) {
                    Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
                }
            }
        }
    }

    /**
     * Strips transition names from every attached row; unlike binding, no row gets a name back.
     */
    public void resetChildViews() {
        try {
            if (recyclerRef != null && recyclerRef.get() != null) {
                final int count = recyclerRef.get().getChildCount();
                for (int i = 0; i < count; i++) {
                    View v = recyclerRef.get().getChildAt(i);
                    RecyclerView.ViewHolder holder = recyclerRef.get().getChildViewHolder(v);
                    if (holder instanceof ViewHolder) {
                        ViewHolder viewHolder = (ViewHolder) holder;
                        resetView(viewHolder.getItemView());
                    }
                }
            }
        } catch (Exception ex) {
            Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
        }
    }

    //
    // DragDropDelegate
    //

    protected final DraggableItem findDraggableItemAt(final PointT point, final boolean ignorePoint, final boolean computeSnapshot, DraggableItem masterItem) {
        // Returns null when the list is gone, when resources are missing, or when no attached row
        // passes the tests below.
        if (recyclerRef.get() == null) {
            return null;
        }

        Resources resources = ApplicationContext.getInstance().getResources();
        if (resources == null) {
            return null;
        }

        // This size is used as the side of the square corner hit area and as the amount cut from
        // snapshots.
        final int iconRadius = resources.getDimensionPixelSize(R.dimen.relative_layout_corner_icon_width);
        // Children are checked from last to first, and the first row that passes all tests is
        // returned.
        for (int i = recyclerRef.get().getChildCount() - 1; i >= 0; i--) {
            View v = recyclerRef.get().getChildAt(i);
            int[] itemLoc = new int[2];
            v.getLocationOnScreen(itemLoc);

            RectT itemRect = new RectT(itemLoc[0], itemLoc[1], v.getRight() - v.getLeft(), v.getBottom() - v.getTop());
            if (ignorePoint || itemRect.pointIsInRect(point)) {
                RecyclerView.ViewHolder vbase = recyclerRef.get().getChildViewHolder(v);
                // Only front cover, back cover and content page holders can be dragged; all other
                // rows are skipped.
                if (vbase == null || (!(vbase instanceof BookBuilderFrontCoverPageViewHolder) && !(vbase instanceof BookBuilderBackCoverPageViewHolder) && !(vbase instanceof BookBuilderContentPageViewHolder))) {
                    continue;
                }

                ImageView imgView = null;
                if (vbase instanceof ViewHolder) {
                    ViewHolder viewHolder = (ViewHolder) vbase;
                    imgView = viewHolder.getImageView();
                }

                // When the holder has an image view, the test uses that view's screen rect, which
                // also becomes the rect of the returned item; holders with no image view are
                // skipped.
                if (imgView != null) {
                    int[] imgLoc = new int[2];
                    imgView.getLocationOnScreen(imgLoc);
                    // Use the image view rect
                    itemRect = new RectT(imgLoc[0], imgLoc[1], imgView.getRight() - imgView.getLeft(), imgView.getBottom() - imgView.getTop());

                    if (ignorePoint || itemRect.pointIsInRect(point)) {
                        int adapterPosition = vbase.getAdapterPosition();
                        BookBuilderItem builderItem = this.getItem(adapterPosition);
                        if (builderItem == null || (builderItem.getKind() != BookBuilderItem.Kind.BookHeader && builderItem.getKind() != BookBuilderItem.Kind.Page && !(builderItem instanceof BookBuilderPageItem))) {
                            continue;
                        }

                        BookBuilderPageItem pageItem = (BookBuilderPageItem) builderItem;
                        if (pageItem == null) {
                            continue;
                        }

                        // With ignorePoint set, the rect tests above always pass, so the point
                        // must instead fall in the corner square of the bottom layout on the
                        // page's side. Only content page holders have that layout, so cover rows
                        // are skipped in this mode.
                        if (ignorePoint) {
                            RelativeLayout pageItemView = null;
                            if (vbase instanceof BookBuilderContentPageViewHolder) {
                                BookBuilderContentPageViewHolder viewHolder = (BookBuilderContentPageViewHolder) vbase;
                                if (pageItem.getPageOrientation() == Enumerations.PageOrientation.Left) {
                                    pageItemView = viewHolder.relativeLayoutLeftBottom;
                                } else {
                                    pageItemView = viewHolder.relativeLayoutRightBottom;
                                }
                            }

                            if (pageItemView == null) {
                                continue;
                            }

                            int[] pageLoc = new int[2];
                            pageItemView.getLocationOnScreen(pageLoc);
                            // The square starts at the layout's top-left corner on screen and
                            // measures the icon dimension on each side.
                            RectT pageRect = new RectT(pageLoc[0], pageLoc[1], iconRadius, iconRadius);
                            if (!pageRect.pointIsInRect(point)) {
                                // Point is not present in icon rect
                                continue;
                            }
                        }

                        PageBase pageBase = pageItem.getPage();
                        if (pageBase != null) {
                            Bitmap bitmap = null;

                            if (computeSnapshot) {
                                try {
                                    // A stored preview image is tried first as the drag snapshot;
                                    // load errors are logged and the drawing fallbacks below are
                                    // used.
                                    if (!TextUtils.isEmpty(pageBase.getPreviewImageUrl())) {
                                        bitmap = ImageUtils.loadBitmap(ApplicationContext.getInstance(), pageBase.getPreviewImageUrl(), true, null);
                                    }
                                } catch (Exception ex) {
                                    Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
                                }

                                if (bitmap == null) {
                                    RectangleRelativeLayout pageItemContainer = null;

                                    if (vbase instanceof BookBuilderContentPageViewHolder) {
                                        BookBuilderContentPageViewHolder viewHolder = (BookBuilderContentPageViewHolder) vbase;
                                        pageItemContainer = viewHolder.itemContainer;
                                    }

                                    if (pageItemContainer != null) {
                                        Bitmap bitmapTmp = Bitmap.createBitmap(pageItemContainer.getWidth(), pageItemContainer.getHeight(), Bitmap.Config.ARGB_8888);
                                        // The snapshot canvas is smaller than the container by the
                                        // icon size in each dimension. For example, a 400x300
                                        // container with a 40 px icon size gives a 360x260 bitmap,
                                        // and the container is drawn at full size, so its last 40
                                        // px on the right and bottom fall outside.
                                        bitmap = Bitmap.createScaledBitmap(bitmapTmp, pageItemContainer.getWidth() - iconRadius, pageItemContainer.getHeight() - iconRadius, false);
                                        bitmapTmp.recycle();
                                        Canvas c = new Canvas(bitmap);
                                        pageItemContainer.draw(c);
                                    } else {
                                        // Rows with no item container are drawn whole, at their
                                        // full size, as the snapshot.
                                        bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
                                        Canvas c = new Canvas(bitmap);
                                        v.draw(c);
                                    }
                                }
                            }

                            // Every hit is reported as a content page with empty content kind and
                            // the page's id and adapter position, and the bitmap stays null unless
                            // a snapshot was asked for.
                            DraggableItem item = new DraggableItem(pageBase.getId(), adapterPosition, DraggableItem.DraggableItemKind.BOOK_CONTENT_PAGE, itemRect, bitmap, false, ContentKind.Empty);
                            return item;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Finds the page under the point with a plain point test and no snapshot, then asks the
     * presenter for the element inside that page; ignorePoint and masterItem go only to the
     * presenter.
     */
    protected final DraggableItem findDraggableItemElement(final PointT point, final boolean ignorePoint, DraggableItem masterItem) {
        DraggableItem item = findDraggableItemAt(point, false, false, masterItem);
        if (item != null) {
            return getPresenter().getDraggableItemPageElement(item, point, ignorePoint, masterItem);
        }

        return null;
    }

}
