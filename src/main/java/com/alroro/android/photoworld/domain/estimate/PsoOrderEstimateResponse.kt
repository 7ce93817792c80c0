/*
 * Wraps a sequence and a list of estimates. The getters throw when Gson left either one null, and
 * validate checks both as well as every estimate.
 */
package com.alroro.android.photoworld.domain.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoOrderEstimateResponse : Serializable {
    @SerializedName("sequence")
    var _sequence: Int? = null

    @SerializedName("estimates")
    var _estimates: List<PsoEstimate>? = null

    val sequence: Int
        get() {
            return _sequence!!
        }
    val estimates: List<PsoEstimate>
        get() {
            return _estimates!!
        }
    /**
     * Returns the first estimate, or null for an empty list. A null list still throws through the
     * estimates getter.
     */
    val orderEstimate: PsoEstimate?
        get() {
            return if (estimates.isNotEmpty()) estimates[0] else null
        }

    @Throws(Exception::class)
    fun validate() {
        sequence
        for (estimate in this.estimates) {
            estimate.validate()
        }
    }
}
