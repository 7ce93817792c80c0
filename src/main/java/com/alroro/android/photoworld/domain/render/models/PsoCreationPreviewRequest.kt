/*
 * Base preview request holding a creation uuid, image format and width, which Gson writes under
 * JSON keys of the same names.
 */
package com.alroro.android.photoworld.domain.render.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class PsoCreationPreviewRequest(
    @SerializedName("creationUuid")
    val creationUuid: String,
    @SerializedName("format")
    val format: String,
    @SerializedName("width")
    val width: Int
) : Serializable
