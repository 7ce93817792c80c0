/*
 * Declares persistence for TrackingConfigBase records, keyed by a tracking id and a TrackingType,
 * plus lookups between tracking ids and names.
 */
package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.enums.TrackingType
import com.alroro.android.photoworld.domain.models.TrackingConfigBase

/**
 * Repository interface for managing tracking configurations.
 * Should be implemented in the persistence layer.
 */
interface ITrackingConfigRepository: IBaseRepository {
    fun saveTrackingConfig(trackingConfigBase: TrackingConfigBase)
    /**
     * trackingId may be null while trackingType is required, and the nullable return leaves the
     * no-match case to callers.
     */
    fun getTrackingConfig(trackingId: String?, trackingType: TrackingType): TrackingConfigBase?
    fun updateTrackingConfig(trackingConfigBase: TrackingConfigBase)
    /**
     * This method and getTrackingIdByName map in opposite directions within one TrackingType.
     */
    fun getTrackingName(trackingId: String?, trackingType: TrackingType): String?
    fun getTrackingIdByName(trackingName: String?, trackingType: TrackingType): String?
}
