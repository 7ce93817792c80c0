/*
 * Serializable, immutable message to open the magic books screen, with a flag saying whether this
 * was the first tap.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import java.io.Serializable;

public class OpenMagicBooksScreenEvent implements Serializable {
    private final boolean mTappedForTheFirstTime;

    public OpenMagicBooksScreenEvent(final boolean tappedForTheFirstTime) {
        mTappedForTheFirstTime = tappedForTheFirstTime;
    }

    public boolean isTappedForTheFirstTime() {
        return mTappedForTheFirstTime;
    }
}
