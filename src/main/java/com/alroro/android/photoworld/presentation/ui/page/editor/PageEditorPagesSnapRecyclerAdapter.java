/*
 * Drives the page editor's horizontal page strip, where each item hosts an inner RecyclerView that
 * lays out one page's elements through a new PageEditorPageElementsRecyclerAdapter and
 * PageElementsLayeredLayoutManager. Page data comes from the presenter's getAllPages list, and a
 * bare PageBase entry is swapped for a fully loaded Page when it is bound. The selected page id
 * decides which page is made visible and scaled to its template rect. The fitScale, fillScale and
 * templateRect fields are computed only while binding that page, and later element adapters reuse
 * them. The class also serves as the drag-and-drop delegate: it records raw touch points from
 * every inner recycler, hit-tests page children for drop targets, and shows or hides a drag shadow
 * on the source page.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.presentation.dragdrop.DragDropDelegate;
import com.alroro.android.photoworld.presentation.dragdrop.DragDropSourceItemShadowViewer;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.page.editor.holders.PageElementImageViewHolder;
import com.alroro.android.photoworld.presentation.ui.page.editor.holders.PageElementTextViewHolder;
import com.alroro.android.photoworld.presentation.ui.page.editor.holders.PageElementViewHolder;
import com.alroro.android.photoworld.presentation.ui.page.editor.models.PageBuilderViewModel;
import com.alroro.android.photoworld.presentation.ui.page.editor.models.PageFrame;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.lang.ref.WeakReference;
import java.util.Objects;

import mibedex.snaps23.com.imagelibrary.ImageLoader;

public class PageEditorPagesSnapRecyclerAdapter extends RecyclerView.Adapter<PageEditorPagesSnapRecyclerAdapter.ViewHolder> implements DragDropDelegate, RecyclerView.OnItemTouchListener, DragDropSourceItemShadowViewer {
    /**
     * Held weakly; findFrameAt, findHolderByPageId, updateTextContent and findImageHolder return
     * early once the RecyclerView has been collected.
     */
    private final WeakReference<RecyclerView> recyclerRef;
    private final ImageLoader imageLoader;
    /**
     * Only the page whose id equals this value gets its scales recomputed and is made visible; a
     * change takes effect on the next bind.
     */
    private Long selectedPageId;
    /**
     * Base area every page's inner recycler is sized to; setPageSize mutates this same instance
     * rather than replacing it.
     */
    private RectT pageRect;
    /**
     * Stays null until the selected page has been bound once; it is then the page area centred on
     * that page's template.
     */
    private RectT templateRect;
    /**
     * Captured by each element adapter created in onBindViewHolder, so pages bound before the
     * selected one get the previous values.
     */
    private float fitScale;
    private float fillScale;
    /**
     * Screen coordinates in whole pixels, overwritten on every touch event that reaches an inner
     * recycler and returned as the drag point.
     */
    private PointT lastTouchPoint = new PointT(0, 0);
    private PageEditorPresenterInput presenter;
    private View.OnLongClickListener itemLongClickListener;

    public PageEditorPagesSnapRecyclerAdapter(RecyclerView recyclerView, RectT pageRect, PageEditorPresenterInput presenter, ImageLoader imageLoader) {
        this.pageRect = pageRect;
        this.recyclerRef = new WeakReference<>(recyclerView);
        this.presenter = presenter;
        this.imageLoader = imageLoader;
    }

    /**
     * Returns templateRect only once it exists and the page is the selected one; any other page,
     * or a null page, gets pageRect.
     */
    private final RectT selectPageRect(PageBase pageBase) {
        boolean advanceRect = this.templateRect == null || pageBase == null || !Objects.equals(pageBase.getId(), this.selectedPageId);
        return advanceRect ? this.pageRect : this.templateRect;
    }

    private void initHolder(PageEditorPagesSnapRecyclerAdapter.ViewHolder holder) {
        // Resets the inner recycler to the base page size, which undoes any size set for a
        // previously bound page.
        holder.elementsRecycler.getLayoutParams().width = pageRect.size.width;
        holder.elementsRecycler.getLayoutParams().height = pageRect.size.height;

        // The border is shown only when there is more than one page; with no presenter or an empty
        // list it is hidden.
        if (getPresenter() != null && getPresenter().getAllPages() != null && getPresenter().getAllPages().size() > 1) {
            holder.borderView.setVisibility(View.VISIBLE);
        } else {
            holder.borderView.setVisibility(View.GONE);
        }
       // Every page starts transparent, and only scaleSelectedHolder makes one visible, so
       // non-selected pages stay invisible after binding.
       holder.itemView.setAlpha(0);
    }


    /**
     * For the selected page, scales the inner recycler so the base page size fills the template
     * rect; without a templateRect, pageRect is compared with itself. It must run after
     * updateScales so that templateRect belongs to this page.
     */
    private final void scaleSelectedHolder(PageBase pageBase, PageEditorPagesSnapRecyclerAdapter.ViewHolder holder) {
        if (pageBase == null) return;
        if (Objects.equals(pageBase.getId(), this.selectedPageId)) {
            RectT currentRect = this.selectPageRect(pageBase);
            SizeT pageSize = this.pageRect.size;
            SizeT currentSize = currentRect.size;
            float scale = pageSize.scaleToFillSize(currentSize);
            holder.elementsRecycler.getLayoutParams().width = pageRect.size.width;
            holder.elementsRecycler.getLayoutParams().height = pageRect.size.height;
            holder.elementsRecycler.setScaleX(scale);
            holder.elementsRecycler.setScaleY(scale);
            // Makes only the selected page visible, reversing the zero alpha set in initHolder.
            holder.itemView.setAlpha(1);
        }
    }

    /**
     * Recomputes scales only for the selected page, fitting the page size into pageRect and
     * filling the centred template rect; other pages leave the fields unchanged.
     */
    private void updateScales(Page page) {
        if (page != null && Objects.equals(page.getId(), this.selectedPageId)) {
            SizeT pageSize = page.getPageSize();
            this.fitScale = pageSize.scaleToFitInSize(pageRect.size);
            this.templateRect = Utils.getCenteredRect(this.pageRect, page.getPageTemplate());
            this.fillScale = pageSize.scaleToFillSize(this.templateRect.size);
        }
    }

    /**
     * Expects a non-null list entry; a loaded Page is returned as is, otherwise the page is loaded
     * by id and handed to the presenter for the same position.
     */
    private Page ensurePage(PageBase page, int pos) {
        Page result;
        if (page instanceof Page) {
            result = (Page) page;
        } else {
            Page newPage = getPresenter().loadPage(page.getId());
            getPresenter().replacePageBaseWithPage(pos, newPage);
            result = newPage;
        }
        return result;
    }

    /**
     * The order matters: load the page, reset the holder, compute scales, then scale and show the
     * selected page, and only then build the element adapter so it captures the fresh scales.
     */
    @Override
    public void onBindViewHolder(final PageEditorPagesSnapRecyclerAdapter.ViewHolder holder, int position) {

        //Update layout for selected page if rect is different
            Page page = ensurePage(getPresenter().getAllPages().get(position), position);
            // Binding stops when no page could be loaded, before any holder state is touched.
            if (page == null)  return;
            this.initHolder(holder);
            this.updateScales(page);
            this.scaleSelectedHolder(page, holder);

            holder.elementsRecycler.setItemAnimator(null);
            // Removing the listener first keeps a rebound holder from registering this adapter
            // twice, which would deliver every touch event twice.
            holder.elementsRecycler.removeOnItemTouchListener(this);
            holder.elementsRecycler.addOnItemTouchListener(this);

            // A new view model and element adapter are built on every bind, so the inner recycler
            // always reflects the page's current contents.
            PageBuilderViewModel viewModel = new PageBuilderViewModel(page.getPageContents(), page.getStickerContentBases());
            PageEditorPageElementsRecyclerAdapter recyclerAdapter = new PageEditorPageElementsRecyclerAdapter(getPresenter(), viewModel, fitScale, fillScale, imageLoader);
            holder.elementsRecycler.setAdapter(recyclerAdapter);
            holder.elementsRecycler.setBackgroundColor(page.getPageBackgroundColor());

            // Use custom layout manager for elements
            PageElementsLayeredLayoutManager layoutManager = new PageElementsLayeredLayoutManager();
            // The layered layout manager takes its element positions from the same element
            // adapter.
            layoutManager.setLayoutProvider(recyclerAdapter);
            holder.elementsRecycler.setLayoutManager(layoutManager);
            // The listener reaches only pages bound after it was set; pages already bound keep
            // their old adapters without it.
            if (this.itemLongClickListener != null) {
                recyclerAdapter.setLongClickListener(this.itemLongClickListener);
            }
            // Clears any drag shadow and its scale animation left from the holder's earlier use.
            holder.dragSourceShadow.setVisibility(View.GONE);
            holder.dragSourceShadow.clearAnimation();
    }

    /**
     * When creating holder we just create view holder for the element list.
     * We don't take in account "which page should be displayed"
     */
    @Override
    public PageEditorPagesSnapRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.page_item_page_editor, viewGroup, false);
        PageEditorPagesSnapRecyclerAdapter.ViewHolder holder = new ViewHolder(layout, getPresenter());
        // A new holder is sized and hidden at once, before its first bind.
        this.initHolder(holder);
        return holder;

    }

    /**
     * Walks the visible pages from last child to first, building each child's rect from its screen
     * location and its own width and height. The first rect that contains the screen-space touch
     * point yields the page at that child's adapter position.
     */
    private PageFrame findFrameAt(PointT touchPoint) {
        if (this.recyclerRef.get() == null || this.getPresenter() == null) return null;
        // Returns no frame when the application resources are unavailable.
        if (ApplicationContext.getInstance().getResources() == null) return null;

        int childCount = this.recyclerRef.get().getChildCount();
        for (int idx = childCount - 1; idx >= 0; --idx) {
            View view = this.recyclerRef.get().getChildAt(idx);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            RectT viewRect = new RectT(location[0], location[1], view.getRight() - view.getLeft(), view.getBottom() - view.getTop());

            if (viewRect.pointIsInRect(touchPoint)) {
                int pagePos = this.recyclerRef.get().getChildAdapterPosition(view);
                Page page = this.getPresenter().getEditingPageAtPosition(pagePos);
                return new PageFrame(page, viewRect, pagePos);
            }
        }
        return null;
    }

    public PageEditorPresenterInput getPresenter() {
        return this.presenter;
    }

    @Override
    public PointT getDragPoint() {
        return this.lastTouchPoint;
    }

    public void setItemLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.itemLongClickListener = onLongClickListener;
    }

    /**
     * item.getPosition() is used here as a page model id, both to find the adapter position and to
     * find the bound holder. On a drop, that page is also rebound through notifyItemChanged.
     */
    public void updateDragShadow(final DraggableItem item, float scale, int duration, boolean isDragDropped) {
        if (this.getPresenter() == null) return;

        int targetPosition = this.getPresenter().getPositionByPageModelId(item.getPosition());
        if (targetPosition >= 0 && isDragDropped) {
            this.notifyItemChanged(targetPosition);
        }
        ViewHolder holder = this.findHolderByPageId(item.getPosition());
        if (holder == null) return;

        // Recalculate the frame to be relative to the recycler view
        int[] recyclerLocation = new int[2];
        holder.elementsRecycler.getLocationOnScreen(recyclerLocation);
        RectT frame = new RectT(item.getFrame());
        // Converts the item's screen frame to the inner recycler's space; for example, frame
        // origin (300, 500) with the recycler at (100, 200) on screen gives (200, 300).
        frame.origin.offset(-recyclerLocation[0], -recyclerLocation[1]);

        if (isDragDropped) {
            holder.hideDragShadow();
        } else {
            holder.showDragShadow(frame, scale, duration);
        }
    }

    @Override
    public void setItemDropped(boolean enabled) {

    }

    @Override
    public boolean autoScrollBy(int x, int y) {
        // Never scrolls the strip and reports that no scroll happened.
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public void notifyDragStarted() {

    }

    // Sets the currently selected page
    public void setSelectedPageId(Long pageId) {
        // Nothing is notified here; pages pick up the selection on their next bind.
        this.selectedPageId = pageId;
    }

    /**
     * Existing holders keep their old size until they are bound or created again.
     */
    public void setPageSize(int width, int height) {
        this.pageRect.size.width = width;
        this.pageRect.size.height = height;
    }

    @Override
    public void swapItems(DraggableItem from, DraggableItem to) {
        // The move is delegated only when the presenter and both items are present.
        if (this.getPresenter() != null && from != null && to != null) {
            this.getPresenter().moveItem(from, to);
        }
    }

    @Override
    public void restoreSourceItem(DraggableItem item) {
        // On the drop path the scale and duration arguments are never used, because the shadow is
        // only hidden.
        updateDragShadow(item, 0, 1, true);
    }

    @Override
    public DraggableItem findDropTarget(PointT point, DraggableItem.DraggableItemKind kind, DraggableItem draggedItem) {
        // Hit-tests the pages first, then lets the presenter resolve the item under the point
        // within that page's frame.
        PageFrame frame = this.findFrameAt(point);
        if (this.getPresenter() != null && frame != null) {
            return this.getPresenter().getDraggableItem(point, frame, kind, draggedItem);
        } else return null;
    }

    @Override
    public boolean canMoveItem(DraggableItem item) {
        if (this.getPresenter() != null && item != null){
            return this.getPresenter().canMoveItem(item);
        } else return false;
    }

    @Override
    public boolean canMoveItem(DraggableItem item, DraggableItem point) {
        if (this.getPresenter() != null && item != null && point != null){
            return this.getPresenter().canMoveItem(item, point);
        } else return false;
    }


    @Override
    public int getItemCount() {
        // Returns zero when there is no presenter or no page list.
        if (this.getPresenter() != null && this.getPresenter().getAllPages() != null) {
            return this.getPresenter().getAllPages().size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Registered on every inner recycler, so raw screen coordinates are recorded for each
        // gesture; returning false never takes the gesture away from the elements.
        lastTouchPoint.set((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
        return false;
    }

    /**
     * Never called, since onInterceptTouchEvent always returns false.
     */
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void liftSourceItem(DraggableItem item, float scale, int duration) {
        // Shows the drag shadow at the item's frame, animating only when the shadow was hidden.
        updateDragShadow(item, scale, duration, false);
    }

    /**
     * Acts only on text content that belongs to this page, and only while both the page and the
     * text element are currently bound; otherwise it silently returns.
     */
    public void updateTextContent(Page page, PageContent pageContent, View sourceView) {
        if (this.getPresenter() == null || page == null || page.getId() == null || pageContent == null || pageContent.getKind() != ContentKind.Text || !page.getId().equals(pageContent.getPageID())) {
            return;
        }
        if (this.recyclerRef == null || this.recyclerRef.get() == null) {
            return;
        }
        int pagePos = this.getPresenter().getPagePositionByItem(page);
        if (pagePos < 0) {
            return;
        }
        RecyclerView.ViewHolder pageHolder = this.recyclerRef.get().findViewHolderForAdapterPosition(pagePos);
        if (!(pageHolder instanceof PageEditorPagesSnapRecyclerAdapter.ViewHolder)) {
            return;
        }
        PageEditorPagesSnapRecyclerAdapter.ViewHolder holder = (PageEditorPagesSnapRecyclerAdapter.ViewHolder) pageHolder;
        if (!(holder.elementsRecycler.getAdapter() instanceof PageEditorPageElementsRecyclerAdapter)) {
            return;
        }
        PageEditorPageElementsRecyclerAdapter recyclerAdapter = (PageEditorPageElementsRecyclerAdapter) holder.elementsRecycler.getAdapter();
        int textPos = recyclerAdapter.findElementPosition(pageContent);
        if (textPos < 0) {
            return;
        }
        RecyclerView.ViewHolder textHolder = holder.elementsRecycler.findViewHolderForAdapterPosition(textPos);
        if (!(textHolder instanceof PageElementTextViewHolder)) {
            return;
        }
        // Hides validity indicators and resets the view of every bound element on the page, the
        // text element included, before its editor opens.
        holder.resetElementHolders();
        PageElementTextViewHolder pvh = (PageElementTextViewHolder) textHolder;
        pvh.openTextEditor(sourceView);
    }

    /**
     * Returns null unless the content's page and its image element are both bound right now;
     * off-screen pages or elements yield null.
     */
    public PageElementImageViewHolder findImageHolder(PageContent pageContent) {
        if (pageContent == null || this.getPresenter() == null) {
            return null;
        }

        PageBase page = pageContent.getPageBase();
        if (page == null) {
            return null;
        }

        if (this.recyclerRef == null || this.recyclerRef.get() == null) {
            return null;
        }
        // Looks the page up by id here, whereas updateTextContent passes the PageBase itself.
        int pagePos = this.getPresenter().getPagePositionByItem(page.getId());
        if (pagePos < 0) {
            return null;
        }

        RecyclerView.ViewHolder pageHolder = this.recyclerRef.get().findViewHolderForAdapterPosition(pagePos);
        if (!(pageHolder instanceof PageEditorPagesSnapRecyclerAdapter.ViewHolder)) {
            return null;
        }
        PageEditorPagesSnapRecyclerAdapter.ViewHolder holder = (PageEditorPagesSnapRecyclerAdapter.ViewHolder) pageHolder;
        if (!(holder.elementsRecycler.getAdapter() instanceof PageEditorPageElementsRecyclerAdapter)) {
            return null;
        }
        PageEditorPageElementsRecyclerAdapter recyclerAdapter = (PageEditorPageElementsRecyclerAdapter) holder.elementsRecycler.getAdapter();
        int imagePos = recyclerAdapter.findElementPosition(pageContent);
        if (imagePos < 0) {
            return null;
        }

        RecyclerView.ViewHolder imageHolder = holder.elementsRecycler.findViewHolderForAdapterPosition(imagePos);
        if (imageHolder instanceof PageElementImageViewHolder) {
            return (PageElementImageViewHolder) imageHolder;
        } else {
            return null;
        }
    }

    /**
     * Compares the page id's int value with the given id, scanning children from last to first.
     */
    public PageEditorPagesSnapRecyclerAdapter.ViewHolder findHolderByPageId(int id) {
        PageEditorPresenterInput presenter = getPresenter();
        if (presenter == null) return null;
        if (recyclerRef.get() == null) return null;
        for (int i = recyclerRef.get().getChildCount() - 1; i >= 0; i--) {
            View view = recyclerRef.get().getChildAt(i);
            ViewHolder holder = (ViewHolder) recyclerRef.get().getChildViewHolder(view);
            if (holder == null) continue;
            int pagePos = holder.getAdapterPosition();
            // A child whose adapter position is outside the page list ends the search with null
            // instead of skipping to the next child.
            if (pagePos < 0 || pagePos >= getPresenter().getAllPages().size()) {
                return null;
            } else {
                PageBase pageBase = getPresenter().getAllPages().get(pagePos);
                if (pageBase.getId().intValue() == id) {
                    return holder;
                }
            }
        }
        return null;
    }

    /**
     * Screen position and size of the pages strip itself.
     */
    @Override
    public RectT getContainerRect() {
        // Screen coordinates and size of the pages recycler view
        int recyclerPosition[] = new int[2];
        recyclerRef.get().getLocationOnScreen(recyclerPosition);
        return new RectT(recyclerPosition[0], recyclerPosition[1], recyclerRef.get().getWidth(), recyclerRef.get().getHeight());
    }

    /**
     * Holds one page item's inner element recycler, its drag shadow image and its border.
     * areImagesLoaded, refreshImageContent and reloadPageImages cast the inner adapter without
     * checking its type.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView elementsRecycler;
        public ImageView dragSourceShadow;
        private View borderView;
        private PageEditorPresenterInput presenter;

        public ViewHolder(View itemView, PageEditorPresenterInput presenter) {
            super(itemView);
            this.presenter = presenter;
           this.borderView = itemView.findViewById(R.id.pageBorderView);
            this.dragSourceShadow = itemView.findViewById(R.id.pageDragSourceShadow);
            this.elementsRecycler = itemView.findViewById(R.id.pageElementsRecyclerView);
        }

        /**
         * True only when every image content with a photo that the adapter knows about has a bound
         * holder reporting ready. An element that is not bound counts as not loaded, and a page
         * with no such content gives true.
         */
        public boolean areImagesLoaded(Page page) {
            PageEditorPageElementsRecyclerAdapter recyclerAdapter = (PageEditorPageElementsRecyclerAdapter) this.elementsRecycler.getAdapter();
            for (PageContent pageContent : page.getPageContents()) {
                if (pageContent.getKind() != ContentKind.Image || pageContent.getPhotoContentBase() == null) {
                    continue;
                }
                int position = recyclerAdapter.findElementPosition(pageContent);
                if (position < 0){
                    continue;
                }
                PageElementImageViewHolder viewHolder = (PageElementImageViewHolder) this.elementsRecycler.findViewHolderForAdapterPosition(position);
                if (viewHolder == null || !viewHolder.isImageReady()) {
                    return false;
                }
            }
            return true;
        }

        public void refreshImageContent(PageContent pageContent) {
            PageEditorPageElementsRecyclerAdapter recyclerAdapter = (PageEditorPageElementsRecyclerAdapter) this.elementsRecycler.getAdapter();
            recyclerAdapter.notifyPageContentChanged(pageContent);
        }

        /**
         * Re-applies each bound image element at its current scale; unbound elements are skipped,
         * and any exception from an element stops the loop and propagates.
         */
        public void reloadPageImages(Page page) throws Exception {
            PageEditorPageElementsRecyclerAdapter recyclerAdapter = (PageEditorPageElementsRecyclerAdapter) this.elementsRecycler.getAdapter();
            for (PageContent pageContent : page.getPageContents()) {
                if (pageContent.getKind() != ContentKind.Image || pageContent.getPhotoContentBase() == null) {
                    continue;
                }
                int position = recyclerAdapter.findElementPosition(pageContent);
                if (position < 0){
                    continue;
                }
                PageElementImageViewHolder viewHolder = (PageElementImageViewHolder) this.elementsRecycler.findViewHolderForAdapterPosition(position);
                if (viewHolder != null) {
                    viewHolder.updatePageElement(pageContent, viewHolder.getScale());
                }
            }
        }

        /**
         * clearAnimation also drops the scale kept by fill-after from showDragShadow.
         */
        public void hideDragShadow() {
            if (this.dragSourceShadow != null) {
                this.dragSourceShadow.setVisibility(View.GONE);
                this.dragSourceShadow.clearAnimation();
            }
        }

        /**
         * Only holders bound right now are reached, because findViewHolderForAdapterPosition
         * returns null for the others.
         */
        public void resetElementHolders() {
            if (this.elementsRecycler == null || !(this.elementsRecycler.getAdapter() instanceof PageEditorPageElementsRecyclerAdapter)) {
                return;
            }
            PageEditorPageElementsRecyclerAdapter recyclerAdapter = (PageEditorPageElementsRecyclerAdapter) this.elementsRecycler.getAdapter();
            for (int idx = 0; idx < recyclerAdapter.getItemCount(); ++idx) {
                RecyclerView.ViewHolder holder = this.elementsRecycler.findViewHolderForAdapterPosition(idx);
                if (!(holder instanceof PageElementViewHolder)) {
                    continue;
                }
                PageElementViewHolder peHolder = (PageElementViewHolder) holder;
                peHolder.hideValidityIndicator();
                peHolder.resetView();
            }
        }

        /**
         * Releases resources of the bound element holders only; elements without a bound holder
         * are skipped.
         */
        public void clearElementHolders() {
            if (this.elementsRecycler == null || !(this.elementsRecycler.getAdapter() instanceof PageEditorPageElementsRecyclerAdapter)) {
                return;
            }
            PageEditorPageElementsRecyclerAdapter recyclerAdapter = (PageEditorPageElementsRecyclerAdapter) this.elementsRecycler.getAdapter();
            for (int idx = 0; idx < recyclerAdapter.getItemCount(); ++idx) {
                RecyclerView.ViewHolder holder = this.elementsRecycler.findViewHolderForAdapterPosition(idx);
                if (!(holder instanceof PageElementViewHolder)) {
                    continue;
                }
                PageElementViewHolder peHolder = (PageElementViewHolder) holder;
                peHolder.releaseResources();
            }
        }

        /**
         * The frame is in the inner recycler's coordinates and is applied as FrameLayout margins,
         * so the shadow's parent must use FrameLayout params. An empty frame or a negative origin
         * hides the shadow instead.
         */
        public void showDragShadow(RectT frame, float scale, int animationTimeMs) {
            if (this.dragSourceShadow == null || frame == null) {
                return;
            }
            if (frame.size.width <= 0 || frame.size.height <= 0 || frame.origin.x < 0 || frame.origin.y < 0) {
                this.hideDragShadow();
                return;
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.dragSourceShadow.getLayoutParams();
            if (params == null) {
                // A placeholder when no params exist yet; its size is overwritten just below.
                params = new FrameLayout.LayoutParams(1, 1);
            }
            params.width = frame.size.width;
            params.height = frame.size.height;
            params.leftMargin = frame.origin.x;
            params.topMargin = frame.origin.y;
            this.dragSourceShadow.setLayoutParams(params);

            // Read before the shadow is made visible, so only a hidden-to-visible change animates;
            // while the shadow is already shown, only its position and size follow the frame.
            boolean animate = this.dragSourceShadow.getVisibility() != View.VISIBLE;
            this.dragSourceShadow.setVisibility(View.VISIBLE);

            if (!animate) return;

            this.dragSourceShadow.clearAnimation();
            // Scales from full size to the requested factor around the shadow's centre.
            final Animation scaleAnimation = new ScaleAnimation(1f, scale, 1f, scale,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(animationTimeMs);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setFillEnabled(true);
            // Keeps the final scale after the animation ends until hideDragShadow or a rebind
            // clears it.
            animationSet.setFillAfter(true);
            animationSet.addAnimation(scaleAnimation);
            this.dragSourceShadow.startAnimation(animationSet);
        }
    }
}
