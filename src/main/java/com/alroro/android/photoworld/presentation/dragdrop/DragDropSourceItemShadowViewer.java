/*
 * Host hooks to lift a dragged source item and restore it.
 */
package com.alroro.android.photoworld.presentation.dragdrop;

public interface DragDropSourceItemShadowViewer {
    void liftSourceItem(DraggableItem item, float scale, int duration);
    void restoreSourceItem(DraggableItem item);

}
