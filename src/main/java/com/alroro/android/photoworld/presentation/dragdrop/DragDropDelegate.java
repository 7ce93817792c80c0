/*
 * Callbacks that DragDropManager uses to ask its host for the drag point, the container rect, the
 * item under a point and whether a move is allowed, and to have the host scroll, swap two items
 * and record a drop.
 */
package com.alroro.android.photoworld.presentation.dragdrop;

import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;

public interface DragDropDelegate {

    PointT getDragPoint();

    RectT getContainerRect();

    void notifyDragStarted();

    boolean autoScrollBy(int dx, int dy);

    void swapItems(DraggableItem sourceItem, DraggableItem targetItem);

    DraggableItem findDropTarget(PointT pos, DraggableItem.DraggableItemKind itemKind, DraggableItem forItem);

    boolean canMoveItem(DraggableItem item);

    boolean canMoveItem(DraggableItem item, DraggableItem target);

    void setItemDropped(boolean itemDropped);
}
