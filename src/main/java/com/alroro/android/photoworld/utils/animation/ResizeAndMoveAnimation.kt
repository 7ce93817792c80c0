/*
 * Animates a view from the edges it had when this object was built to the target rectangle, moving
 * each edge linearly. Every frame turns left and top into margins and the edge gaps into width and
 * height, then calls requestLayout.
 */
package com.alroro.android.photoworld.utils.animation

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeAndMoveAnimation(
    private val view: View,
    private val targetRect: Rect,
    private val durationMillis: Long
) : Animation() {

    private val targetLeft = targetRect.left
    private val targetTop = targetRect.top
    private val targetRight = targetRect.right
    private val targetBottom = targetRect.bottom

    /**
     * These are read once, at construction, so build the animation after the view has been laid
     * out. Example: start left 0, target 100, interpolatedTime 0.5 gives left 50.
     */
    private val startLeft = view.left
    private val startTop = view.top
    private val startRight = view.right
    private val startBottom = view.bottom

    init {
        duration = durationMillis
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        val left = startLeft + (targetLeft - startLeft) * interpolatedTime
        val top = startTop + (targetTop - startTop) * interpolatedTime
        val right = startRight + (targetRight - startRight) * interpolatedTime
        val bottom = startBottom + (targetBottom - startBottom) * interpolatedTime

        // If the parent does not use margin params, every frame changes nothing.
        if (view.layoutParams !is ViewGroup.MarginLayoutParams)
            return

        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = left.toInt()
        params.topMargin = top.toInt()
        // Right and bottom edges are exclusive: left 10 and right 110 give 100.
        params.width = right.toInt() - params.leftMargin
        params.height = bottom.toInt() - params.topMargin

        view.requestLayout()
    }
}
