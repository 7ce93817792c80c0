/*
 * A serializable tracking configuration holding an id, a name and a TrackingType.
 */
package com.alroro.android.photoworld.domain.models

import com.alroro.android.photoworld.domain.enums.TrackingType
import java.io.Serializable

class TrackingConfigBase : Serializable {
    var id: Long? = null
    var trackingId: String? = null
    var trackingName: String? = null
    var trackingType: TrackingType? = null

    /**
     * Every other constructor delegates here, so trackingType is always assigned first.
     */
    constructor(trackingType: TrackingType?) {
        this.trackingType = trackingType
    }
    constructor(id: Long?, trackingId: String, trackingName: String, trackingType: TrackingType?) : this(trackingType) {
        this.id = id
        this.trackingId = trackingId
        this.trackingName = trackingName
    }
    /**
     * Passes a null type, which leaves all fields null.
     */
    constructor() : this(null) {

    }
}
