/*
 * Turns raw touch events on a view into swipe and scroll callbacks by feeding them to a
 * GestureDetector whose inner listener classifies each fling by direction. Subclasses override the
 * empty onSwipe hooks they need. Every scroll is forwarded unchanged to onSwipeScroll.
 */
package com.alroro.android.photoworld.presentation.ui.preview.prints;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public SwipeTouchListener(final Context context) {
        gestureDetector = new GestureDetector(context, new SwipeGestureListener());
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    public void onSwipeScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
    }

    private final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Returning true claims the gesture; otherwise the detector would not report the later
         * fling or scroll.
         */
        @Override
        public boolean onDown(final MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
            boolean result;

            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();

                // The larger axis of movement picks horizontal or vertical, and equal distances
                // fall to vertical. A swipe needs more than 100 in both distance and velocity on
                // that axis: moving 150 left and 40 down at velocity -300 calls onSwipeLeft.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > 100.0F && Math.abs(velocityX) > 100.0F) {
                        if (diffX > 0)
                            onSwipeRight();
                        else
                            onSwipeLeft();
                    }
                } else {
                    if (Math.abs(diffY) > 100.0F && Math.abs(velocityY) > 100.0F) {
                        if (diffY > 0)
                            onSwipeDown();
                        else
                            onSwipeUp();
                    }
                }
                result = true;
            } catch (Exception exception) {
                exception.printStackTrace();
                result = false;
            }

            return result;
        }

        @Override
        public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
            onSwipeScroll(e1, e2, distanceX, distanceY);

            return true;
        }
    }

}
