/*
 * Targets a single page within a page group; Gson writes its pageIndex property under the
 * itemIndex key.
 */
package com.alroro.android.photoworld.domain.render.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoPagePreviewRequest(
    creationUuid: String,
    pageGroupIndex: Int,
    @field:SerializedName("itemIndex") val pageIndex: Int,
    format: String,
    width: Int
) : PsoPageGroupPreviewRequest(creationUuid, pageGroupIndex, format, width), Serializable
