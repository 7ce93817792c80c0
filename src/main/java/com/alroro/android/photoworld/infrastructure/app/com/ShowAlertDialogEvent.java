/*
 * Immutable serializable holder that pairs a title string with a message string, both fixed at
 * construction.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
public class ShowAlertDialogEvent implements Serializable {
    private final String mMessage;
    private final String mTitle;

    /**
     * Takes the title first and the message second, so callers must not swap them.
     */
    public ShowAlertDialogEvent(String title, String message) {
        this.mTitle = title;
        this.mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getTitle() {
        return mTitle;
    }
}
