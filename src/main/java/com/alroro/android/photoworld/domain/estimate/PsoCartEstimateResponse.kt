/*
 * Result of a cart estimate: totals, per-item estimates and shipping country, all nullable and
 * unchecked. sequence stays -1 unless a value is set.
 */
package com.alroro.android.photoworld.domain.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoCartEstimateResponse : Serializable {
    @SerializedName("sequence")
    var sequence: Int = -1

    @SerializedName("total")
    var total: PsoCartEstimateTotal? = null

    @SerializedName("estimates")
    var estimates: List<PsoCartItemEstimate>? = null

    var shippingCountryIso: String? = null
}
