package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.models.product.config.TrackingIds

/**
 * ITrackingConfigLogic defines the contract for accessing and interpreting
 * tracking configurations within the domain layer.
 */
interface ITrackingConfigLogic {
    /**
     * Accepts null TrackingIds and answers with a Boolean.
     */
    fun isTrackingConfigured(trackingIds: TrackingIds?): Boolean

    fun setTrackingIds(trackingIds: TrackingIds?): Boolean = isTrackingConfigured(trackingIds)
}
