/*
 * Holds one final PageContent reference from the constructor and returns it unchanged; a null
 * argument is stored as null.
 */
package com.alroro.android.photoworld.infrastructure.app.com.builder;

import com.alroro.android.photoworld.domain.models.PageContent;

public class PageElementUpdatedEvent {

    private final PageContent pageContent;

    public PageElementUpdatedEvent(PageContent aPageContent) {
        pageContent = aPageContent;
    }

    public final PageContent getPageContent() {
        return pageContent;
    }
}
