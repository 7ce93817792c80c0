/*
 * Immutable message wrapping a DownloadImagesResultEvent, so the download outcome travels along
 * with the refresh request.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class RefreshBookConfigEvent {
    public RefreshBookConfigEvent(DownloadImagesResultEvent result){
        this.result = result;
    }

    public DownloadImagesResultEvent getResult() {
        return result;
    }

    private final DownloadImagesResultEvent result;
}
