/*
 * Passes each touch event to the scale, move, rotate and gesture detectors, and always returns
 * true so the view keeps receiving the rest of the gesture.
 */
package com.alroro.android.photoworld.widgets.motion.view

import android.view.MotionEvent
import android.view.View

internal class MotionViewTouchListener(private val motionView: MotionView) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (motionView.scaleDetector != null) {
            motionView.scaleDetector?.onTouchEvent(event)
            motionView.moveDetector?.onTouchEvent(event)
            motionView.rotateDetector?.onTouchEvent(event)
            motionView.gestureDetector?.onTouchEvent(event)
        }
        return true
    }
}
