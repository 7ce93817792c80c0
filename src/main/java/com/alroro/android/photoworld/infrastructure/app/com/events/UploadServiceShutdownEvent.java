package com.alroro.android.photoworld.infrastructure.app.com.events;

/**
 * Event to notify that the upload service was or is currently
 * shutting down.
 */
public class UploadServiceShutdownEvent {

}
