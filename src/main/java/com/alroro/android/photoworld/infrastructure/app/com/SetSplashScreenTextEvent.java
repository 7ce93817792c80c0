/*
 * Immutable message pairing splash screen text with a RetryButtonMode, so the text and the retry
 * button state always arrive together; both getters are final.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.enums.RetryButtonMode;

public class SetSplashScreenTextEvent {

    private final String text;
    private final RetryButtonMode mode;

    public SetSplashScreenTextEvent(String text, RetryButtonMode mode) {
        this.text = text;
        this.mode = mode;
    }

    public final String getText() {
        return text;
    }

    public final RetryButtonMode getMode() {
        return mode;
    }
}
