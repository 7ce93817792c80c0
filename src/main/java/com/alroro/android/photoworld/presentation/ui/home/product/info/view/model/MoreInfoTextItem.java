/*
 * A text row for the more-info list, holding fixed text, a size in pixels and whether the text is
 * centered.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.info.view.model;

import java.io.Serializable;

public class MoreInfoTextItem extends MoreInfoBaseItem implements Serializable {
    private final String mText;
    private final float mTextSize;
    private final boolean mCenterText;

    /**
     * MoreInfoViewModel passes the large title size with centering for headings, and the default
     * size without centering for body paragraphs.
     */
    public MoreInfoTextItem(
            String text,
            float textSize,
            boolean centerText
    ) {
        super(MoreInfoItemType.TEXT);

        this.mText = text;
        this.mTextSize = textSize;
        this.mCenterText = centerText;
    }

    public String getText() {
        return mText;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public boolean isCenterText() {
        return mCenterText;
    }
}
