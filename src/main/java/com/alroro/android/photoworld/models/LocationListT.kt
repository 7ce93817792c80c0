/*
 * Wraps a JSON "Locations" array so that its presence can be checked before use.
 */
package com.alroro.android.photoworld.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class LocationListT: Serializable {

    @SerializedName("Locations")
    private var _locations: ArrayList<LocationT>? = null

    val locations: List<LocationT>
        get() = _locations!!

    /**
     * Reading locations forces the non-null assertion, so this throws NullPointerException when
     * the key was missing.
     */
    fun validate() {
        locations
    }
}
