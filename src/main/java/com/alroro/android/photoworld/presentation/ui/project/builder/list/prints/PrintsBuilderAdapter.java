/*
 * Prints list adapter built on BuilderAdapter with the prints presenter and an image loader. Every
 * drag-and-drop hook here answers with nothing: no drop target or container rect is found, no move
 * is allowed, and swap, lift, drop, restore and auto-scroll calls leave state unchanged.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.prints;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderAdapter;

import mibedex.snaps23.com.imagelibrary.ImageLoader;

public class PrintsBuilderAdapter extends BuilderAdapter {
    /**
     * The fragment also passes this tag to its SecureLinearLayoutManager.
     */
    public static final String LOG_TAG = "PrintsBuilderAdapter";

    public PrintsBuilderAdapter(RecyclerView recyclerView, PrintsBuilderPresenterInput presenter, ImageLoader imageLoader) {
        super(recyclerView, presenter, imageLoader);
    }

    @Override
    public void swapItems(DraggableItem fromItem, DraggableItem toItem) {

    }

    @Override
    public void restoreSourceItem(DraggableItem item) {
    }

    @Override
    public DraggableItem findDropTarget(PointT containerPoint, DraggableItem.DraggableItemKind kind, DraggableItem draggedItem) {
        return null;
    }

    /**
     * Both canMoveItem overloads return false, so any check made through them before or during a
     * drag refuses the move.
     */
    @Override
    public boolean canMoveItem(DraggableItem item) {
        return false;
    }

    @Override
    public boolean canMoveItem(DraggableItem fromItem, DraggableItem toItem) {
        return false;
    }

    @Override
    public void liftSourceItem(DraggableItem item, float offsetX, int offsetY) {
    }

    @Override
    public void setItemDropped(boolean preDropping) {

    }

    @Override
    public RectT getContainerRect() {
        return null;
    }

    @Override
    public boolean autoScrollBy(int dx, int dy) {
        return false;
    }

    @Override
    public void notifyDragStarted() {
    }
}
