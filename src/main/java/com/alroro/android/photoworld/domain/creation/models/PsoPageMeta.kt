package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * clientAlroroApp is null when the "clientAlroroApp" key is absent.
 */
class PsoPageMeta (
    @SerializedName("clientAlroroApp") val clientAlroroApp: PsoPageMetaData?
    ) : Serializable {
    init {
        validate()
    }
    @Throws(Exception::class)
    fun validate() {
    }
}
