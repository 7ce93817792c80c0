/*
 * Groups images into one collection spanning a time range, anchored at the first image's location.
 * The constructor sets the anchor and adds the first image. addImage extends the end date and
 * adopts an address with a locality when the current one lacks it, while isWithinDistance decides
 * whether a new image belongs in the collection.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering.models

import android.location.Location
import com.alroro.android.photoworld.domain.extensions.isZeroLocation

class TimedCollection(imageData: ImageData) {
    val images = mutableListOf<ImageData>()
    /**
     * This is set in init from the first image and is never changed by addImage.
     */
    private var location = Location("")
    val startDate = imageData.image.takenDate
    var endDate = imageData.image.takenDate
    var address = imageData.address

    fun addImage(imageData: ImageData) {
        if (endDate < imageData.image.takenDate)
            endDate = imageData.image.takenDate

        images.add(imageData)
        if (address?.locality.isNullOrEmpty() && !imageData.address?.locality.isNullOrEmpty()) {
            address = imageData.address
        }
    }

    /**
     * The checks run in order: a new image with an address is rejected if the collection has none,
     * two zero locations match, a zero anchor rejects a real location, and a real anchor accepts a
     * zero location. Otherwise the distance in meters is compared with the limit.
     */
    fun isWithinDistance(imageData: ImageData, distance: Float): Boolean {
        if (address == null && imageData.address != null) {
            return false
        }
        if ((imageData.location?.isZeroLocation() != false && location.isZeroLocation())) {
            return true
        }
        if (location.isZeroLocation() && imageData.location?.isZeroLocation() == false) {
            return false
        }
        if (!location.isZeroLocation() && imageData.location?.isZeroLocation() != false){
            return true
        }

        val locationDistance = location.distanceTo(imageData.location!!)
        return locationDistance <= distance
    }

    /**
     * This runs after the property initializers above, so the dates and address already exist when
     * the first image is added.
     */
    init {
        imageData.location?.let {
            location = it
        }
        addImage(imageData)
    }
}
