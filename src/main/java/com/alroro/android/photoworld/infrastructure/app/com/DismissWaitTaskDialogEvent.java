package com.alroro.android.photoworld.infrastructure.app.com;

/**
 * Posting any instance has the same effect, because none holds fields.
 */
public class DismissWaitTaskDialogEvent {
    //is hold just state dont have any data
}
