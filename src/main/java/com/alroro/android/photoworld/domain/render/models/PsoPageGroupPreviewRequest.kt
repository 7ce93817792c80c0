/*
 * Adds a page group index to the creation preview request, which Gson writes under the
 * pageGroupIndex key.
 */
package com.alroro.android.photoworld.domain.render.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class PsoPageGroupPreviewRequest(
    creationUuid: String,
    @field:SerializedName("pageGroupIndex") val pageGroupIndex: Int,
    format: String,
    width: Int
) : PsoCreationPreviewRequest(creationUuid, format, width), Serializable
