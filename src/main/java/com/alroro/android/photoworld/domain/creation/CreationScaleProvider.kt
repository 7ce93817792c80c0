/*
 * Supplies a fixed scale of 10, so the inverse is 0.1.
 */
package com.alroro.android.photoworld.domain.creation

import javax.inject.Inject

class CreationScaleProvider @Inject constructor() : ICreationScaleProvider {

    override fun getInverseScale() = 1f / getScale()

    override fun getScale() = 10f

}
