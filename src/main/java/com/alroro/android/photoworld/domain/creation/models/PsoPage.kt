/*
 * Models one page as a required placement with an optional background and meta. Each of these is
 * checked by its own validate during construction.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoPage (
    @SerializedName("placement") private var _placement: PsoPlacement,
    @SerializedName("background") var background: PsoBackground?,
    @SerializedName("meta") var meta: PsoPageMeta?,
    ) : Serializable {
    init {
        validate()
    }
    // Gson may leave the field null despite its declared type
    val placement: PsoPlacement
        get() { return _placement ?: throw IllegalArgumentException("Placement is required") }

    @Throws(Exception::class)
    fun validate() {
        // This check runs first: reading placement throws IllegalArgumentException when the field
        // is null. A null background or meta is skipped.
        placement.validate()
        background?.validate()
        meta?.validate()
    }
}
