package com.alroro.android.photoworld.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The spine shading of a back cover: as on the front cover, but at the right edge, where the spine
 * lies when the book is turned over.
 */
public class BackCoverBorderView extends FrontCoverBorderView {

    public BackCoverBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isSpineOnLeft() {
        return false;
    }
}
