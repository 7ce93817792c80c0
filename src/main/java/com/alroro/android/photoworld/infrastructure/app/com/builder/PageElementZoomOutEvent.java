/*
 * Serializable, immutable locator made of a page model id, a placeholder index on that page and
 * the ContentKind there; all three are final and set only by the constructor.
 */
package com.alroro.android.photoworld.infrastructure.app.com.builder;

import com.alroro.android.photoworld.domain.enums.ContentKind;

import java.io.Serializable;

public class PageElementZoomOutEvent implements Serializable {

    /**
     * Boxed Long, so it may be null, unlike the primitive placeholder index.
     */
    private final Long mPageModelID;
    private final int mPlaceholderIndex;

    private final ContentKind mContentKind;

    public PageElementZoomOutEvent(Long pageModelID, int placeholderIndex, ContentKind contentKind) {
        mPageModelID = pageModelID;
        mPlaceholderIndex = placeholderIndex;
        mContentKind = contentKind;
    }

    public ContentKind getContentKind() {
        return mContentKind;
    }


    public Long getPageModelID() {
        return mPageModelID;
    }

    public int getPlaceholderIndex() {
        return mPlaceholderIndex;
    }

}
