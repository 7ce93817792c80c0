package com.alroro.android.photoworld.infrastructure.app.com;

/**
 * Subscribers act on the event type, so a single shared instance would do.
 */
public class DismissAutoLayoutWaitDialogEvent {
    //is hold just state dont have any data
}
