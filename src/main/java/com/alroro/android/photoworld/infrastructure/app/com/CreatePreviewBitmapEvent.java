/*
 * Message carrying one int bitmap size, fixed at construction; no bounds are checked.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class CreatePreviewBitmapEvent {
    public int getBitmapSize() {
        return bitmapSize;
    }

    private int bitmapSize;

    public CreatePreviewBitmapEvent(int bitmapSize) {
        this.bitmapSize = bitmapSize;
    }
}
