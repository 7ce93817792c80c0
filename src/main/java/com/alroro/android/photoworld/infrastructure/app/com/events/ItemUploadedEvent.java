package com.alroro.android.photoworld.infrastructure.app.com.events;

/**
 * <p>Used to let anybody know that an item has been uploaded.</p>
 */
public class ItemUploadedEvent {
}
