/*
 * Pairs an image with its optional address and derives a Location from the image's coordinates.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering.models

import android.location.Address
import android.location.Location
import com.alroro.android.photoworld.domain.models.magibook.MPImage

data class ImageData(
    val image: MPImage,
    val address: Address?
) {
    /**
     * This is computed once at construction, so later coordinate changes on the image are not
     * reflected; the initializer never yields null.
     */
    val location: Location? = Location("").apply {
        latitude = image.latitude
        longitude = image.longitude
    }
}
