/*
 * Serializable, Gson-mapped background holding one optional color string.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoBackground(color: String? = null) : Serializable {
    @SerializedName("color") private var _color: String? = color
    val color: String? get() = _color
    init { validate() }
    /**
     * Reading color never throws, so every value, null included, passes validation.
     */
    fun validate() {
        color
    }
}
