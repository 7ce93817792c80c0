package com.alroro.android.photoworld.widgets.multitouch;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Follows the focus point (the mean of all pointers) from one move event to the next. The gesture
 * starts on the first pointer down and ends when the last pointer goes up or the gesture is
 * cancelled.
 */
public class MoveGestureDetector {

    public interface OnMoveGestureListener {
        boolean onMove(MoveGestureDetector detector, MotionEvent event);

        boolean onMoveBegin(MoveGestureDetector detector, MotionEvent event);

        void onMoveEnd(MoveGestureDetector detector, MotionEvent event);
    }

    public static class SimpleOnMoveGestureListener implements OnMoveGestureListener {
        public boolean onMove(MoveGestureDetector detector, MotionEvent event) {
            return false;
        }

        public boolean onMoveBegin(MoveGestureDetector detector, MotionEvent event) {
            return true;
        }

        public void onMoveEnd(MoveGestureDetector detector, MotionEvent event) {
            // Do nothing, overridden implementation may be used
        }
    }

    private final OnMoveGestureListener mListener;
    private boolean mGestureInProgress;
    private final PointF mFocusDelta = new PointF();
    private PointF mPrevFocus;
    private int mPrevPointerCount;

    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        mListener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mPrevFocus = focusOf(event);
                mPrevPointerCount = event.getPointerCount();
                mFocusDelta.set(0, 0);
                mGestureInProgress = mListener.onMoveBegin(this, event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mGestureInProgress) {
                    break;
                }
                PointF focus = focusOf(event);
                // A pointer joining or leaving moves the mean by itself: that jump is no move.
                if (mPrevFocus == null || mPrevPointerCount != event.getPointerCount()) {
                    mFocusDelta.set(0, 0);
                } else {
                    mFocusDelta.set(focus.x - mPrevFocus.x, focus.y - mPrevFocus.y);
                }
                mPrevFocus = focus;
                mPrevPointerCount = event.getPointerCount();
                mListener.onMove(this, event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mGestureInProgress) {
                    mListener.onMoveEnd(this, event);
                }
                mGestureInProgress = false;
                mPrevFocus = null;
                mFocusDelta.set(0, 0);
                break;
            default:
                break;
        }
        return true;
    }

    private static PointF focusOf(MotionEvent event) {
        final int count = event.getPointerCount();
        float x = 0f;
        float y = 0f;
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        return new PointF(x / count, y / count);
    }

    public boolean isInProgress() {
        return mGestureInProgress;
    }

    /** The move of the focus point since the previous move event, in pixels. */
    public PointF getFocusDelta() {
        return mFocusDelta;
    }
}
