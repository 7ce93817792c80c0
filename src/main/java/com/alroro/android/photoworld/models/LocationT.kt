/*
 * Models one location with an id, a name, a country ISO code and nested sub-locations, all bound
 * to JSON keys. Private nullable backing fields are exposed through getters that assert non-null.
 */
package com.alroro.android.photoworld.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LocationT : Serializable {

    @SerializedName("Id")
    private var _id: Int? = null

    @SerializedName("Name")
    private var _name: String? = null

    @SerializedName("CountryISO")
    private var _countryISO: String? = null

    @SerializedName("SubLocations")
    private var _subLocations: List<LocationT>? = null

    val id: Int
        get() = _id!!

    val name: String
        get() = _name!!

    val countryISO: String
        get() = _countryISO!!

    /**
     * Returns a copy made by toList, so callers cannot change the stored list.
     */
    val subLocations: List<LocationT>
        get() = _subLocations!!.toList()

    /**
     * Touching every getter throws on the first missing field, and the recursion does the same for
     * the whole tree; even leaf locations need a SubLocations list, which may be empty.
     */
    fun validate() {
        id
        name
        countryISO
        subLocations.map { it.validate() }
    }
}
