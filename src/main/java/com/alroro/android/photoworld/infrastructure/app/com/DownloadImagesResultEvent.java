/*
 * Message reporting whether an image download succeeded, as a single boolean fixed at
 * construction.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class DownloadImagesResultEvent {
    public boolean isSuccess() {
        return success;
    }

    private boolean success;

    public DownloadImagesResultEvent(boolean success) {
        this.success = success;
    }
}
