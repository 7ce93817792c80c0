/*
 * Pairs a PageContent with an IValidityKind, both supplied at construction; the getters are final,
 * so subclasses cannot replace what they return.
 */
package com.alroro.android.photoworld.infrastructure.app.com.builder;

import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.enums.IValidityKind;

public class ImageForEditAvailableEvent {

    private final IValidityKind validityKind;
    /**
     * Not final, but no member of this class reassigns it after the constructor.
     */
    private PageContent pageContent;

    public ImageForEditAvailableEvent(PageContent pageContent, IValidityKind aValidityKind) {
        this.pageContent = pageContent;
        validityKind = aValidityKind;
    }

    public final PageContent getPageContent() {
        return pageContent;
    }

    public final IValidityKind getValidityKind() {
        return validityKind;
    }
}
