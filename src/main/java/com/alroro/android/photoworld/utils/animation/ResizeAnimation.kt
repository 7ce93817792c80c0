/*
 * Animates a view's width and height linearly from given start sizes to target sizes, writing them
 * into its layout params each frame.
 */
package com.alroro.android.photoworld.utils.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeAnimation(private val view: View, private val fromWidth: Float, private val fromHeight: Float, private val toWidth: Float, private val toHeight: Float) : Animation() {

    init {
        // fixed duration for the animation
        duration = 200
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        val lp = view.layoutParams
        // Example: fromHeight 100, toHeight 300 at time 0.25 gives 150; toInt drops any fraction.
        lp.height = (fromHeight + (toHeight - fromHeight) * interpolatedTime).toInt()
        lp.width = (fromWidth + (toWidth - fromWidth) * interpolatedTime).toInt()
        view.requestLayout()
    }
}
