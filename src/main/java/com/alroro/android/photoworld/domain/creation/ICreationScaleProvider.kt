package com.alroro.android.photoworld.domain.creation

/**
 * Declares a creation scale factor and its inverse.
 */
interface ICreationScaleProvider {

    fun getScale(): Float

    fun getInverseScale(): Float
}
