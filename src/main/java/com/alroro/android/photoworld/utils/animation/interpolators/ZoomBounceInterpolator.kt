/*
 * Damped-cosine interpolator: 1 − e^(−t/decayConstant)·cos(angularFrequency·t) is 0 at time 0 and
 * swings around 1 with shrinking overshoot.
 */
package com.alroro.android.photoworld.utils.animation.interpolators

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.pow

class ZoomBounceInterpolator(
    private var decayConstant: Double,
    private var angularFrequency: Double
) : Interpolator {

    override fun getInterpolation(time: Float): Float = (-1 * E.pow(-time / decayConstant) * cos(angularFrequency * time) + 1).toFloat()

    companion object {
        const val E = Math.E
    }
}
