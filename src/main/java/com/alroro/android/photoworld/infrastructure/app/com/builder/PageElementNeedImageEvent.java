/*
 * Extends NeedPhotosEvent for an image request raised from the page editor. It records the Page
 * and PageContent involved and two fixed flags, isReplaceImage and saveAndGeneratePreview. Page
 * and content can be swapped later through setters, while the flags stay as constructed. Instances
 * cross a Parcel, with Page and PageContent written by Java serialization.
 */
package com.alroro.android.photoworld.infrastructure.app.com.builder;

import android.os.Parcel;
import android.os.Parcelable;

import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.infrastructure.app.com.NeedPhotosEvent;

public class PageElementNeedImageEvent extends NeedPhotosEvent implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor below; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<PageElementNeedImageEvent> CREATOR = new Creator<PageElementNeedImageEvent>() {
        @Override
        public PageElementNeedImageEvent createFromParcel(Parcel in) {
            return new PageElementNeedImageEvent(in);
        }

        @Override
        public PageElementNeedImageEvent[] newArray(int size) {
            return new PageElementNeedImageEvent[size];
        }
    };
    private final boolean mReplaceImage;
    private final boolean mSaveAndGeneratePreview;
    private PageContent mPageContent;
    private Page mPage;

    public PageElementNeedImageEvent(Page page, PageContent pageContent, boolean isReplaceImage,
                                     boolean saveAndGeneratePreview) {
        // Tags the request with the PageEditor initiator before any field is stored.
        super(InitiatorType.PageEditor);
        mPage = page;
        mPageContent = pageContent;
        mReplaceImage = isReplaceImage;
        mSaveAndGeneratePreview = saveAndGeneratePreview;

    }

    public final boolean getIsReplaceImage() {
        return mReplaceImage;
    }

    public Page getPage() {
        return mPage;
    }

    public final PageContent getPageContent() {
        return mPageContent;
    }

    public final boolean isSaveAndGeneratePreview() {
        return mSaveAndGeneratePreview;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public void setPageContent(PageContent pageContent) {
        mPageContent = pageContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the superclass part first, then the replace flag, content, preview flag and page;
        // the Parcel constructor must read in this exact order, or every later field is misread.
        super.writeToParcel(dest, flags);
        dest.writeInt(mReplaceImage ? 1 : 0);
        // Serialized, so the rebuilt PageContent and Page are new copies, not the instances held
        // before writing.
        dest.writeSerializable(mPageContent);
        dest.writeInt(mSaveAndGeneratePreview ? 1 : 0);
        dest.writeSerializable(mPage);
    }

    /**
     * Mirrors writeToParcel field for field; the final flags can be set only here or in the main
     * constructor.
     */
    public PageElementNeedImageEvent(Parcel in) {
        super(in);
        this.mReplaceImage = in.readInt() > 0;
        this.mPageContent = (PageContent) in.readSerializable();
        this.mSaveAndGeneratePreview = in.readInt() > 0;
        this.mPage = (Page) in.readSerializable();
    }
}
