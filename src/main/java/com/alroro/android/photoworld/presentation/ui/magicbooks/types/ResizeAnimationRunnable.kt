/*
 * Animates an image view from its current measured width and height to a target size; it is posted
 * to the view so it runs after the current work on the main thread.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.types

import android.widget.ImageView
import com.alroro.android.photoworld.utils.animation.ResizeAnimation
import com.alroro.android.photoworld.utils.models.SizeT

/**
 * Runnable class for helping to resize an image view.
 */
internal class ResizeAnimationRunnable (private val view: ImageView, private val size: SizeT) : Runnable {
    /**
     * The starting size is read at run time, so it reflects any layout that finished before the
     * runnable executed.
     */
    override fun run() {
        // Resize image
        val animation = ResizeAnimation(view, view.measuredWidth.toFloat(), view.measuredHeight.toFloat(), size.width.toFloat(), size.height.toFloat())
        view.startAnimation(animation)
    }
}
