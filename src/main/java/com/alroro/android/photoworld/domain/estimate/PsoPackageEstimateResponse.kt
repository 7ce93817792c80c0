/*
 * Holds a package estimate response: a sequence number and a list of packages, each read through a
 * getter that throws when the JSON lacked it.
 */
package com.alroro.android.photoworld.domain.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoPackageEstimateResponse : Serializable {

    @SerializedName("packages")
    var _packages: List<PsoPackage>? = null
    val packages: List<PsoPackage>
        get() = _packages!!

    @SerializedName("sequence")
    var _sequence: Int? = null
    val sequence: Int
        get() = _sequence!!

    @Throws(Exception::class)
    fun validate() {
        // Both getters throw before any package is checked; an empty list passes.
        sequence
        packages
        for (pp in packages) {
            pp.validate()
        }
    }
}
