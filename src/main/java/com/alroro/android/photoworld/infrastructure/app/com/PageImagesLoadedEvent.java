package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.domain.models.PageContent;

/**
 * The picked images of a page were loaded; the count of those that could not be processed
 * travels with it.
 */
public class PageImagesLoadedEvent {
    private final int mFailedPhotoCount;
    private final PageContent mPageContent;
    private final long mLayoutId;

    public PageImagesLoadedEvent(int failedPhotoCount, PageContent pageContent, long layoutId) {
        mFailedPhotoCount = failedPhotoCount;
        mPageContent = pageContent;
        mLayoutId = layoutId;
    }

    public int getFailedPhotoCount() {
        return mFailedPhotoCount;
    }

    public int getFailedImagesCount() {
        return mFailedPhotoCount;
    }

    public PageContent getPageContent() {
        return mPageContent;
    }

    public long getLayoutId() {
        return mLayoutId;
    }
}
