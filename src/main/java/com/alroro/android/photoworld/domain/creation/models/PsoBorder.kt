/*
 * Serializable border with a non-null inset and color, kept in public underscore fields that Gson
 * reads and writes under the keys inset and color.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoBorder(inset: Double, color: String): Serializable {
    @SerializedName("inset") var _inset: Double = inset
    val inset: Double get() = _inset
    @SerializedName("color") var _color: String = color
    val color: String get() = _color
    init { validate() }
    /**
     * Only reads both values, so no inset or color is rejected.
     */
    fun validate() {
        inset
        color
    }
}
