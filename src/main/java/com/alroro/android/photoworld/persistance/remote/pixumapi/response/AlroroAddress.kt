/*
 * Serializable address model filled by Gson, with every field nullable and mutable. The derived
 * recipientName joins the first and last names.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AlroroAddress : Serializable {
    @SerializedName("city")
    var city: String? = null

    @SerializedName("company")
    var company: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("street")
    var street: String? = null

    @SerializedName("zip")
    var zip: String? = null

    /**
     * Empty only when both names are null; otherwise the two are joined with one space, so "Ann"
     * and "Lee" give "Ann Lee".
     */
    val recipientName: String
        get() = if (firstName == null && lastName == null) "" else "$firstName $lastName"
}
