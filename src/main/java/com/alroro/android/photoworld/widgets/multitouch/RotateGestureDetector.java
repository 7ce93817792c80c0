package com.alroro.android.photoworld.widgets.multitouch;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows the angle of the line between the first two pointers. The gesture runs while at least
 * two pointers are down.
 */
public class RotateGestureDetector {

    public interface OnRotateGestureListener {
        boolean onRotate(RotateGestureDetector detector);

        boolean onRotateBegin(RotateGestureDetector detector);

        void onRotateEnd(RotateGestureDetector detector);
    }

    public static class SimpleOnRotateGestureListener implements OnRotateGestureListener {
        public boolean onRotate(RotateGestureDetector detector) {
            return false;
        }

        public boolean onRotateBegin(RotateGestureDetector detector) {
            return true;
        }

        public void onRotateEnd(RotateGestureDetector detector) {
            // Do nothing, overridden implementation may be used
        }
    }

    private final OnRotateGestureListener mListener;
    private boolean mGestureInProgress;
    private double mPrevAngle;
    private float mRotationDegreesDelta;

    public RotateGestureDetector(Context context, OnRotateGestureListener listener) {
        mListener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        if (event.getPointerCount() < 2 || action == MotionEvent.ACTION_CANCEL) {
            if (mGestureInProgress) {
                mListener.onRotateEnd(this);
            }
            mGestureInProgress = false;
            mRotationDegreesDelta = 0f;
            return true;
        }

        if (action == MotionEvent.ACTION_POINTER_UP) {
            if (mGestureInProgress) {
                mListener.onRotateEnd(this);
            }
            mGestureInProgress = false;
            mRotationDegreesDelta = 0f;
        } else if (!mGestureInProgress) {
            mPrevAngle = angleOf(event);
            mRotationDegreesDelta = 0f;
            mGestureInProgress = mListener.onRotateBegin(this);
        } else if (action == MotionEvent.ACTION_MOVE) {
            double angle = angleOf(event);
            // A clockwise turn of the fingers gives a negative delta, as in the screen's y-down axis.
            double delta = Math.toDegrees(mPrevAngle - angle);
            // Crossing the +-180 line is a small turn, not a full one.
            if (delta > 180) delta -= 360;
            if (delta < -180) delta += 360;
            mRotationDegreesDelta = (float) delta;
            mPrevAngle = angle;
            mListener.onRotate(this);
        }
        return true;
    }

    private static double angleOf(MotionEvent event) {
        return Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
    }

    public boolean isInProgress() {
        return mGestureInProgress;
    }

    /** The turn since the previous move event, in degrees. */
    public float getRotationDegreesDelta() {
        return mRotationDegreesDelta;
    }
}
