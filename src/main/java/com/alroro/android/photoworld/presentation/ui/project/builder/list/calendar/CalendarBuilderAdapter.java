/*
 * Connects the calendar builder's RecyclerView to drag-and-drop by answering the drag manager's
 * callbacks: drop-target lookup, lifting and restoring the dragged page, move checks and edge
 * auto-scrolling. The presenter and the RecyclerView reference come from BuilderAdapter, and
 * getPresenter casts the stored presenter, so it must be a CalendarBuilderPresenterInput. Move
 * decisions and the actual move are left to the presenter. While an item is lifted, its drag
 * rectangle and scale are stored on the page item and pushed to its view holder. Restoring the
 * item clears that state and rebinds the row.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderAdapter;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderContentPageViewHolder;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderFrontCoverPageViewHolder;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPageItem;

import mibedex.snaps23.com.imagelibrary.ImageLoader;

public class CalendarBuilderAdapter extends BuilderAdapter {

    /**
     * Also passed to the grid layout manager that CalendarBuilderFragment creates.
     */
    public static final String LOG_TAG = "CalendarBuilderAdapter";

    public CalendarBuilderAdapter(RecyclerView recyclerView, CalendarBuilderPresenterInput presenter, ImageLoader imageLoader) {
        super(recyclerView, presenter, imageLoader);
    }

    @Override
    protected CalendarBuilderPresenterInput getPresenter() {
        return (CalendarBuilderPresenterInput) presenter;
    }

    @Override
    public RectT getContainerRect() {
        // Uses the RecyclerView's screen position and size, so the rectangle is in the same screen
        // coordinates as drag points.
        int[] loc = new int[2];
        recyclerRef.get().getLocationOnScreen(loc);
        return new RectT(loc[0], loc[1], recyclerRef.get().getWidth(), recyclerRef.get().getHeight());
    }

    @Override
    public void swapItems(DraggableItem srcItem, DraggableItem dstItem) {
        // With no presenter bound, the swap is dropped.
        if (getPresenter() == null) {
            return;
        }

        getPresenter().moveItem(srcItem, dstItem);
    }

    /**
     * Shared by lift and restore. Positions outside the presenter's item list are ignored. Only
     * Page and BookHeader items carry drag state. When clearItem is true, the state is reset and
     * the row rebinds whether or not a holder is bound. Otherwise a bound page holder with a photo
     * view is needed, or nothing changes.
     */
    protected void updateDragSourceItem(DraggableItem srcItem, float scale, int info, boolean clearItem) {
        RecyclerView.ViewHolder itemHolder = findViewHolderAt(srcItem.getPosition());
        if (getPresenter() == null || srcItem.getPosition() < 0 || srcItem.getPosition() >= getPresenter().getItems().size()) {
            return;
        }

        // Holds the same holder under the adapter's ViewHolder type only for the two page holder
        // classes. Any other holder gets null, so onRecycle and onDragUpdate are never called on
        // it.
        ViewHolder itemHolder2 = itemHolder != null &&
                (itemHolder instanceof BookBuilderFrontCoverPageViewHolder ||
                        itemHolder instanceof BookBuilderContentPageViewHolder) ?
                (ViewHolder) itemHolder : null;
        BookBuilderItem baseItem = getPresenter().getItems().get(srcItem.getPosition());
        if (baseItem != null && ((baseItem.getKind() == BookBuilderItem.Kind.Page) ||
                (baseItem.getKind() == BookBuilderItem.Kind.BookHeader))) {
            // This cast relies on Page and BookHeader items being BookBuilderPageItem instances.
            BookBuilderPageItem pageItem = (BookBuilderPageItem) baseItem;
            if (clearItem) {
                pageItem.setDragSourceItemRect(null);
                pageItem.setScaleFactorForAnimation((float) 0);
                // Clearing the scale to 0 and notifying the row makes it rebind without the lifted
                // appearance.
                notifyItemChanged(srcItem.getPosition());
                if (itemHolder2 != null) {
                    itemHolder2.onRecycle();
                }
            } else if (itemHolder != null && itemHolder2 != null) {
                ImageView photoView = null;
                if (itemHolder instanceof BookBuilderFrontCoverPageViewHolder) {
                    BookBuilderFrontCoverPageViewHolder fcHolder = (BookBuilderFrontCoverPageViewHolder) itemHolder;
                    photoView = fcHolder.photoView;
                }
                if (itemHolder instanceof BookBuilderContentPageViewHolder) {
                    BookBuilderContentPageViewHolder fcHolder = (BookBuilderContentPageViewHolder) itemHolder;
                    photoView = fcHolder.itemPhotoView;
                }
                if (photoView == null) {
                    return;
                }
                int[] loc = new int[2];
                photoView.getLocationOnScreen(loc);
                // Converts the dragged frame from screen coordinates to the photo view's own
                // coordinates. For example, a frame at (300, 500) over a photo view at (100, 200)
                // gives (200, 300).
                RectT sourceRect = new RectT(srcItem.getFrame());
                sourceRect.origin.offset(-loc[0], -loc[1]);

                pageItem.setDragSourceItemRect(sourceRect);
                pageItem.setScaleFactorForAnimation(scale);
                itemHolder2.onDragUpdate(sourceRect, scale, info);
            }
        }
    }

    @Override
    public void liftSourceItem(DraggableItem srcItem, float scale, int info) {
        updateDragSourceItem(srcItem, scale, info, false);
    }

    /**
     * The calendar adapter takes no action when a drag starts or an item is dropped.
     */
    @Override
    public void notifyDragStarted() {
    }

    @Override
    public void setItemDropped(boolean dropped) {
    }

    @Override
    public DraggableItem findDropTarget(PointT point, DraggableItem.DraggableItemKind matchKind, DraggableItem srcItem) {
        DraggableItem targetItem;

        // PAGE_ELEMENT searches only page elements. ANY searches elements first and falls back to
        // a whole item when none is hit. Every other kind gives no target.
        switch (matchKind) {
            default:
                targetItem = null;
                break;
            case PAGE_ELEMENT:
                targetItem = findDraggableItemElement(point, false, srcItem);
                break;
            case ANY:
                targetItem = findDraggableItemElement(point, true, srcItem);
                if (targetItem == null) {
                    targetItem = findDraggableItemAt(point, true, true, srcItem);
                }
                break;
        }

        return targetItem;
    }

    @Override
    public void restoreSourceItem(DraggableItem srcItem) {
        // The clear branch ignores scale and info, so the values passed here have no effect.
        updateDragSourceItem(srcItem, 0.0f, 1, true);
    }

    /*** Page Actions ***/

    @Override
    public boolean canMoveItem(DraggableItem srcItem, DraggableItem dstItem) {
        // Without a presenter, no item can be moved.
        if (getPresenter() == null) {
            return false;
        }

        return getPresenter().canMoveItem(srcItem, dstItem);
    }

    @Override
    public boolean canMoveItem(DraggableItem srcItem) {
        if (getPresenter() == null) {
            return false;
        }

        return getPresenter().canMoveItem(srcItem);
    }

    /**
     * Returns true only when every requested axis scrolled. It returns false when there is no
     * layout manager, when both deltas are zero, when an axis cannot scroll, or when the list
     * already shows its first item fully (moving back) or its last item fully (moving forward). A
     * false result can come after the horizontal scroll has already been applied.
     */
    @Override
    public boolean autoScrollBy(int x, int y) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerRef.get().getLayoutManager();
        if (layoutManager == null) {
            return false;
        }

        if (x == 0 && y == 0) {
            return false;
        }

        if (x != 0) {
            if (layoutManager.canScrollHorizontally()) {
                if (x < 0) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        return false;
                    }
                } else {
                    // For example, with 10 items, once position 9 is fully visible, forward
                    // scrolling stops.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == getItemCount() - 1) {
                        return false;
                    }
                }
            } else {
                // A horizontal delta on a layout that cannot scroll horizontally returns false
                // before the vertical delta is tried.
                return false;
            }

            recyclerRef.get().scrollBy(x, 0);
        }

        if (y != 0) {
            if (layoutManager.canScrollVertically()) {
                if (y < 0) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        return false;
                    }
                } else {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == getItemCount() - 1) {
                        return false;
                    }
                }
            } else {
                return false;
            }

            recyclerRef.get().scrollBy(0, y);
        }

        return true;
    }
}
