/*
 * Item decoration that gives every item the same four insets, in pixels, fixed at construction.
 */
package com.alroro.android.photoworld.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewItemsSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int topSpace;
    private final int leftSpace;
    private final int rightSpace;
    private final int bottomSpace;

    public RecyclerViewItemsSpaceDecoration(int leftSpace, int topSpace, int rightSpace, int bottomSpace) {
        this.topSpace = topSpace;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.bottomSpace = bottomSpace;
    }

    /**
     * Applied to every item, including the first and last, so adjacent items in a vertical list
     * are separated by bottom plus top, e.g. 8 + 8 = 16 px.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = topSpace;
        outRect.left = leftSpace;
        outRect.right = rightSpace;
        outRect.bottom = bottomSpace;
    }
}
