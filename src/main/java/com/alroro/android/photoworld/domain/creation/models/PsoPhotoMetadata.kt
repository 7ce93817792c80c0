/*
 * Mutable, Serializable metadata for one placed photo: an image id, a zoom scale, a frame and the
 * image size, plus three nullable optional fields, each mapped by Gson to its same-named key.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoPhotoMetadata(

    @SerializedName("imageId")
    var imageId: String,

    @SerializedName("zoomScale")
    var zoomScale: Double,

    @SerializedName("frame")
    var frame: PsoAlroroFrame,

    @SerializedName("imageSize")
    var imageSize: PsoAlroroSize,

    @SerializedName("lowQuality")
    var lowQuality: Boolean?,

    @SerializedName("imageTransform")
    var imageTransform: String?,

    @SerializedName("imageDate")
    var imageDate: String?

) : Serializable {

    /**
     * Runs only when a constructor is called; Gson builds this class without calling a
     * constructor, because it has no no-arg one.
     */
    init {
        validate()
    }

    fun validate() {
    }
}
