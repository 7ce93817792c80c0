/*
 * Serializable pair of a page's unique string id and its position; both are set by the
 * constructor, and no setter changes them afterwards.
 */
package com.alroro.android.photoworld.infrastructure.app.com.builder;

import java.io.Serializable;

public class RemovePageEvent implements Serializable {

    private String mPageModelUniqueId;
    private int mPagePosition;

    public RemovePageEvent(String pageModelUniqueId, int pagePosition) {

        mPageModelUniqueId = pageModelUniqueId;
        mPagePosition = pagePosition;
    }

    public String getPageModelUniqueId() {
        return mPageModelUniqueId;
    }

    public int getPagePosition() {
        return mPagePosition;
    }
}
