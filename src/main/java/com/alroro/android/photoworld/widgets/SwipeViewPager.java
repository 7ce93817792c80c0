/*
 * ViewPager whose touch paging stays off until setSupportSwipe(true). While off, both the
 * intercept and touch handlers return false without passing the event to ViewPager, so swipes
 * never change pages; code-driven page changes are not affected.
 */
package com.alroro.android.photoworld.widgets;

import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SwipeViewPager extends ViewPager {
    private boolean swipeSupported;

    public boolean isSwipeSupported() {
        return swipeSupported;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeSupported() && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeSupported() && super.onTouchEvent(event);
    }

    public void setSupportSwipe(boolean swipeSupported) {
        this.swipeSupported = swipeSupported;
    }

    protected SwipeViewPager() {
        super(null, null);
    }

}
