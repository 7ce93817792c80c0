/*
 * Holds optional per-single-page metadata under singlePages, and a missing key leaves the list
 * null.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoPageMetaData (
    @SerializedName("singlePages") val singlePages: List<PsoSinglePageMeta>?
    ) : Serializable {
    init {
        validate()
    }
    @Throws(Exception::class)
    fun validate() {
    }
}
