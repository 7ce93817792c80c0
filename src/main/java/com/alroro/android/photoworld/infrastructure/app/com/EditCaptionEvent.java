/*
 * Serializable, immutable message carrying the PageContent whose caption is to be edited;
 * getTextPageContent returns the same object that was passed in.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.domain.models.PageContent;

import java.io.Serializable;

public class EditCaptionEvent implements Serializable {

    private final PageContent mTextPageContent;

    public EditCaptionEvent(final PageContent textPageContent) {
        mTextPageContent = textPageContent;
    }

    public PageContent getTextPageContent() {
        return mTextPageContent;
    }

}
