/*
 * Immutable holder of one PageContent, set by the constructor and exposed through a final getter
 * that subclasses cannot override.
 */
package com.alroro.android.photoworld.infrastructure.app.com.builder;

import com.alroro.android.photoworld.domain.models.PageContent;

public class PageElementRemovePhotoEvent {
    private final PageContent pageContent;

    public PageElementRemovePhotoEvent(PageContent aPageContent) {
        pageContent = aPageContent;
    }

    public final PageContent getPageContent() {
        return pageContent;
    }
}
