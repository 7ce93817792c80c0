/*
 * Holds one package add-on as read from JSON through Gson's SerializedName keys. Each required
 * field sits in a nullable backing var, and its getter throws on null, so validate() fails at the
 * first missing field.
 */
package com.alroro.android.photoworld.domain.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoPackageAddon : Serializable {

    @SerializedName("addonUuid")
    private var _uuid: String? = null
    val uuid: String
        get() = _uuid!!

    @SerializedName("name")
    private var _title: String? = null
    val title: String
        get() = _title!!

    @SerializedName("description")
    private var _description: String? = null
    val description: String
        get() = _description!!

    @SerializedName("totalCost")
    private var _price: PsoCost? = null
    val price: PsoCost
        get() = _price!!

    @SerializedName("addonId")
    private var _id: Int? = null

    @Throws(Exception::class)
    fun validate() {
        // Each getter is read only for its null check, and price also checks itself; _id is never
        // checked.
        uuid
        title
        description
        price.validate()
    }
}
