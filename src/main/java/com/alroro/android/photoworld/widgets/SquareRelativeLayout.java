package com.alroro.android.photoworld.widgets;

import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both dimensions to keep the layout square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    protected SquareRelativeLayout() {
        super(null);
    }
}
