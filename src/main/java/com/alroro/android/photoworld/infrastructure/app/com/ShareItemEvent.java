/*
 * Serializable, immutable message holding the text to share; the capitalised constructor parameter
 * is that text.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import java.io.Serializable;

public class ShareItemEvent implements Serializable {

    public final String getTextToShare() {
        return mTextToShare;
    }

    private final String mTextToShare;

    public ShareItemEvent (final String TextToShare) {
        mTextToShare = TextToShare;
    }
}
