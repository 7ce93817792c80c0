/*
 * Request body wrapping PsoValidateImage entries under the JSON key images.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoValidateImagesRequest(
    @SerializedName("images") val images: List<PsoValidateImage>
) : Serializable
