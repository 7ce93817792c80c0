/*
 * Carries a RetryButtonMode in a public, non-final field that any holder of the instance can
 * overwrite.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.enums.RetryButtonMode;

public class SplashScreenRetryEvent {
    public RetryButtonMode retryButtonMode;

    public SplashScreenRetryEvent(RetryButtonMode retryButtonMode) {
        this.retryButtonMode = retryButtonMode;
    }
}
