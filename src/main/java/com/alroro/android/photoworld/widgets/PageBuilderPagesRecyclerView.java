/*
 * RecyclerView that never intercepts touch events, so the list never takes over a gesture that a
 * child view handles to scroll it.
 */
package com.alroro.android.photoworld.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class PageBuilderPagesRecyclerView extends RecyclerView {

    public PageBuilderPagesRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }
}
