package com.alroro.android.photoworld.infrastructure.app.com;

/**
 * Event occurred when offers images finished downloading
 */
public class DownloadOffersImagesReadyEvent {
    //no operation
}
