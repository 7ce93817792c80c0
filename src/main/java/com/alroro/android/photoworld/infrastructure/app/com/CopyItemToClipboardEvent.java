/*
 * Serializable, immutable message holding the text to copy; the constructor parameter named
 * CopyItemToClipboardEvent is that text.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import java.io.Serializable;

public class CopyItemToClipboardEvent implements Serializable {

    public final String getTextToCopy() {
        return mTextToCopy;
    }

    private final String mTextToCopy;

    public CopyItemToClipboardEvent(final String CopyItemToClipboardEvent) {
        mTextToCopy = CopyItemToClipboardEvent;
    }
}
