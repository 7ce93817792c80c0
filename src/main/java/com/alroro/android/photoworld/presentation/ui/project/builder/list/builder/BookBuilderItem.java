package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Class BookBuilderItem
 *
 * Represents a view on a screen.
 * Composites a type of layout and additional data needed for this layout
 *
 */
public class BookBuilderItem implements Serializable {

    /**
     * The kind decides which border, offsets and label each row gets in the decoration.
     */
    public enum Kind {
        Page,
        FrontCoverInnerPage,
        BackCoverInnerPage,
        BookHeader,
        BookFooter,
        ButtonsFooter
    }

    /**
     * Page id for page-backed rows. It is -1 for rows without a page: blank inner cover pages and
     * the buttons footer.
     */
    private long mId;
    private Kind mKind;
    private float mPageRatio;

    public BookBuilderItem(@NonNull final Kind kind, final long id, final float pageRatio) {
        mId = -1;
        mKind = Kind.BookHeader;
        mPageRatio = 1.0f;

        mKind = kind;
        mId = id;
        mPageRatio = pageRatio;
    }

    public long getId() {
        return mId;
    }

    public Kind getKind() {
        return mKind;
    }

    public float getPageRatio() {
        return mPageRatio;
    }
}
