/*
 * Value holder describing one item that can be dragged: its id, list position, kind, frame and
 * optional bounds, preview bitmap, enabled flag and content kind. Both constructors assign every
 * field, and the getters only read them back, so an instance stays as it was built.
 */
package com.alroro.android.photoworld.presentation.dragdrop;

import android.graphics.Bitmap;

import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.models.RectT;

public class DraggableItem {

    public enum DraggableItemKind {
        ANY,
        BOOK_CONTENT_PAGE,
        PAGE_ELEMENT
    }

    /**
     * Boxed, but both constructors take a primitive long, so getItemId never returns null for a
     * constructed item.
     */
    private Long itemId;
    private int position;
    /**
     * These field defaults are overwritten by every constructor, so kind and contentKind hold
     * whatever the caller passed, including null.
     */
    private DraggableItemKind kind = DraggableItemKind.ANY;
    private RectT frame;
    private RectT bounds;
    private Bitmap previewBitmap;
    private boolean enabled;
    private ContentKind contentKind = ContentKind.Empty;

    /**
     * Passes null bounds to the full constructor, so items built this way return null from
     * getBounds.
     */
    public DraggableItem(long itemId, int position, DraggableItemKind kind, RectT frame, Bitmap previewBitmap, boolean enabled, ContentKind contentKind) {
        this(itemId, position, kind, frame, null, previewBitmap, enabled, contentKind);
    }

    public ContentKind getContentKind() {
        return contentKind;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public RectT getFrame() {
        return frame;
    }

    public Bitmap getPreviewBitmap() {
        return previewBitmap;
    }

    public int getPosition() {
        return position;
    }

    public DraggableItemKind getKind() {
        return kind;
    }

    public Long getItemId() {
        return itemId;
    }

    public RectT getBounds() {
        return bounds;
    }

    public DraggableItem(long itemId, int position, DraggableItemKind kind, RectT frame, RectT bounds, Bitmap previewBitmap, boolean enabled, ContentKind contentKind) {
        this.itemId = itemId;
        this.position = position;
        this.kind = kind;
        this.frame = frame;
        this.bounds = bounds;
        this.previewBitmap = previewBitmap;
        this.enabled = enabled;
        this.contentKind = contentKind;
    }
}
