package com.alroro.android.photoworld.infrastructure.app.com.builder;

/**
 * Carries the number of images that failed to load, set once by the constructor.
 */
public class RefreshBookEvent {
    private int failedImagesCount;

    public RefreshBookEvent(int failedImagesCount) {
        this.failedImagesCount = failedImagesCount;
    }

    public int getFailedImagesCount() {
        return failedImagesCount;
    }
}
