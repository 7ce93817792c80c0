/*
 * Connects the book builder list to the drag-and-drop layer. It reports the recycler's screen
 * rectangle, shows or clears a lifted shadow on the dragged page, scrolls on request, finds drop
 * targets, and hands moves and move checks to the presenter. Lifting and restoring both go through
 * updateDragSourceItem. That method stores the drag rectangle and scale on the BookBuilderPageItem
 * so a later rebind can restore them, then updates the visible view holder. Items are looked up by
 * a DraggableItem's position in the presenter's item list, so that list must match the adapter
 * positions.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderAdapter;

import mibedex.snaps23.com.imagelibrary.ImageLoader;

public class BookBuilderAdapter extends BuilderAdapter {

    public static final String LOG_TAG = BookBuilderAdapter.class.getSimpleName();

    public BookBuilderAdapter(RecyclerView recyclerView, BookBuilderPresenterInput presenter, ImageLoader imageLoader) {
        super(recyclerView, presenter, imageLoader);
    }

    @Override
    protected BookBuilderPresenterInput getPresenter() {
        // Narrows the inherited presenter field. The constructor only accepts a
        // BookBuilderPresenterInput, so the cast matches what this constructor was given.
        return (BookBuilderPresenterInput) presenter;
    }

    @Override
    public RectT getContainerRect() {
        // Uses screen coordinates, which match the screen-based frames that updateDragSourceItem
        // converts with getLocationOnScreen.
        int[] recyclerLocationArr = new int[2];
        recyclerRef.get().getLocationOnScreen(recyclerLocationArr);
        return new RectT(recyclerLocationArr[0], recyclerLocationArr[1], recyclerRef.get().getWidth(), recyclerRef.get().getHeight());
    }

    @Override
    public void notifyDragStarted() {
    }

    protected void updateDragSourceItem(DraggableItem item, float scaleFactorForAnimation, int animDurationForAnimation, boolean reset) {
        RecyclerView.ViewHolder viewHolder = findViewHolderAt(item.getPosition());
        ImageView sourceView = null;

        // A missing presenter, or a position that is negative or past the end of the item list,
        // ends the call before any item is read.
        if (getPresenter() == null || item.getPosition() < 0 || item.getPosition() >= getPresenter().getItems().size()) {

            return;
        }

        // Only front-cover and content-page holders can show the drag shadow. Any other holder, or
        // no holder when the row is off screen, leaves currentViewHolder null.
        ViewHolder currentViewHolder = (viewHolder != null && (viewHolder instanceof BookBuilderFrontCoverPageViewHolder || viewHolder instanceof BookBuilderContentPageViewHolder)) ? (ViewHolder) viewHolder : null;

        BookBuilderItem anItem = getPresenter().getItems().get(item.getPosition());
        // The kind check guards the cast below: only Page and BookHeader items are treated as
        // BookBuilderPageItem.
        if (anItem == null || (anItem.getKind() != BookBuilderItem.Kind.Page && anItem.getKind() != BookBuilderItem.Kind.BookHeader)) {

            return;
        }

        BookBuilderPageItem pageItem = (BookBuilderPageItem) anItem;
        // Reset clears the stored rectangle and scale and asks for a rebind of the row, then hides
        // the shadow on the holder at once if the row is visible.
        if (reset) {
            pageItem.setDragSourceItemRect(null);
            pageItem.setScaleFactorForAnimation(0.f);
            notifyItemChanged(item.getPosition());
            if (currentViewHolder != null) {
                currentViewHolder.onRecycle();
            }
        } else if (viewHolder != null && currentViewHolder != null) {
            if (viewHolder instanceof BookBuilderFrontCoverPageViewHolder) {
                sourceView = ((BookBuilderFrontCoverPageViewHolder) viewHolder).photoView;
            }
            if (viewHolder instanceof BookBuilderContentPageViewHolder) {
                sourceView = ((BookBuilderContentPageViewHolder) viewHolder).itemPhotoView;
            }
            if (sourceView == null) {
                return;
            }
            int[] sourceLocationV = new int[] {0, 0};
            sourceView.getLocationOnScreen(sourceLocationV);
            // The frame is in screen coordinates. Subtracting the photo view's screen origin makes
            // it relative to that view: a frame at (300, 500) over a view at (100, 400) becomes
            // (200, 100).
            RectT sourceRect = new RectT(item.getFrame());
            sourceRect.origin.offset(-sourceLocationV[0], -sourceLocationV[1]);
            // The rectangle is stored on the item as well as sent to the holder, so a later rebind
            // of this position can redraw the shadow.
            pageItem.setDragSourceItemRect(sourceRect);
            pageItem.setScaleFactorForAnimation(scaleFactorForAnimation);
            currentViewHolder.onDragUpdate(sourceRect, scaleFactorForAnimation, animDurationForAnimation);

            return;
        } else {
            return;
        }
    }

    @Override
    public void liftSourceItem(DraggableItem theItem, float scaleFactorForAnimation, int animDurationForAnimation) {
        updateDragSourceItem(theItem, scaleFactorForAnimation, animDurationForAnimation, false);
    }

    @Override
    public void restoreSourceItem(DraggableItem theItem) {
        // With reset true only the reset branch runs, so the scale 0 and duration 1 passed here
        // are not used.
        updateDragSourceItem(theItem, 0.f, 1, true);
    }

    @Override
    public boolean autoScrollBy(int dx, int dy) {
        // The cast requires the recycler to use a LinearLayoutManager or a subclass of it.
        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerRef.get().getLayoutManager();

        // A false result tells the caller that no scroll happened. For example, dy > 0 while the
        // last item is already fully visible returns false without scrolling.
        if (layoutManager == null || (dx == 0 && dy == 0)) {
            return false;
        }

        if (dx != 0) {
            if (!layoutManager.canScrollHorizontally()) {
                return false;
            }
            if (dx < 0 && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                return false;
            }
            if (dx > 0 && layoutManager.findLastCompletelyVisibleItemPosition() == getItemCount() - 1) {
                return false;
            }
            recyclerRef.get().scrollBy(dx, 0);
        }

        if (dy != 0) {
            if (!layoutManager.canScrollVertically()) {
                return false;
            }
            if (dy < 0 && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                return false;
            }
            if (dy > 0 && layoutManager.findLastCompletelyVisibleItemPosition() == getItemCount() - 1) {
                return false;
            }
            recyclerRef.get().scrollBy(0, dy);
        }

        return true;
    }

    @Override
    public void setItemDropped(boolean dropped) {}

    @Override
    public void swapItems(DraggableItem theItem, DraggableItem targetItem) {
        if (getPresenter() == null) {
            return;
        }
        // The adapter reorders nothing here; the presenter performs the move between the two
        // items.
        getPresenter().moveItem(theItem, targetItem);
    }

    @Override
    public boolean canMoveItem(DraggableItem theItem) {
        if (getPresenter() == null) {
            return false;
        }
        return getPresenter().canMoveItem(theItem);
    }

    @Override
    public boolean canMoveItem(DraggableItem theItem, DraggableItem targetObject) {
        if (getPresenter() == null) {
            return false;
        }
        return getPresenter().canMoveItem(theItem, targetObject);
    }

    /**
     * ANY tries a page element first and falls back to a whole page, passing true for the flags
     * that the single-kind cases pass as false. A kind not listed leaves the result null.
     */
    @Override
    public DraggableItem findDropTarget(PointT pt, DraggableItem.DraggableItemKind item, DraggableItem excludeItem) {
        DraggableItem draggableItem = null;

        switch (item) {
            case ANY: {
                draggableItem = findDraggableItemElement(pt, true, excludeItem);
                if (draggableItem == null) {
                    draggableItem = findDraggableItemAt(pt, true, true, excludeItem);
                }

                break;
            }

            case PAGE_ELEMENT: {
                draggableItem = findDraggableItemElement(pt, false, excludeItem);
                break;
            }

            case BOOK_CONTENT_PAGE: {
                draggableItem = findDraggableItemAt(pt, false, false, excludeItem);
                break;
            }
        }

        return draggableItem;
    }
}
