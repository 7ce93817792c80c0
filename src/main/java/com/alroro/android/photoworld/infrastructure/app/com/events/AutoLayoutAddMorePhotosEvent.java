/*
 * Pairs a flag for whether more photos are needed with a message. Both are fixed in the
 * constructor and are only read back afterwards.
 */
package com.alroro.android.photoworld.infrastructure.app.com.events;

public class AutoLayoutAddMorePhotosEvent {

    /**
     * Set to true if more photos needed
     */
    private final boolean morePhotos;
    private final String message;

    public AutoLayoutAddMorePhotosEvent(boolean morePhotos, String message) {
        this.morePhotos = morePhotos;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public final boolean isMorePhotos() {
        return morePhotos;
    }
}
