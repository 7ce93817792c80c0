/*
 * Per-item costs within a cart estimate, keyed by the clientUuid from the JSON.
 */
package com.alroro.android.photoworld.domain.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoCartItemEstimate : Serializable {
    @SerializedName("clientUuid")
    var clientUUID: String? = null
        /**
         * Other code can read this but not set it; only the class or reflective deserialization
         * sets it.
         */
        private set

    @SerializedName("itemCost")
    var itemCost: PsoCost? = null

    @SerializedName("addonCost")
    var addonCost: PsoCost? = null
}
