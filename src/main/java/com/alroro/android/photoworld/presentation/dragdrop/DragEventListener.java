/*
 * Told by DragDropManager when a drag starts and when it ends.
 */
package com.alroro.android.photoworld.presentation.dragdrop;

public interface DragEventListener {
    void onDragStart();
    void onDragEnd();
}
