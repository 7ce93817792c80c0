/*
 * Response whose images key fills mImages; the list stays null when the key is absent.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoValidateImagesResult : Serializable {
    @SerializedName("images") var mImages : List<PsoValidationImageResult>? = null
}
