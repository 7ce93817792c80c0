/*
 * Gson-mapped response model for a user's account data. Each field is filled from the JSON key
 * named in its annotation and stays null when that key is absent. It is Serializable so instances
 * can be stored in a Bundle.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AlroroUserData : Serializable {

    @SerializedName("id")
    var id: Long? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("orderStatistic")
    var orderStatistic: OrderStatistic? = null
        private set

    @SerializedName("hashedEmail")
    var hashedEmail: String? = null

    @SerializedName("latestAddress")
    var latestAddress: AlroroAddress? = null

    @SerializedName("newsletter")
    var newsletter: Boolean? = null
        private set

}
