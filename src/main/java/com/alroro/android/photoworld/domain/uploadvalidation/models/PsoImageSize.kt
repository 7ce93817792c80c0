/*
 * Image width and height from JSON; each stays null when the key is omitted.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoImageSize : Serializable {
    @SerializedName("width") var width: Int? = null
    @SerializedName("height") var height: Int? = null
}
