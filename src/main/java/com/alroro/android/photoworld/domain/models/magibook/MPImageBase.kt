/*
 * Base holding an image asset's id, file path and orientation, which Gson serializes under the
 * SerializedName keys.
 */
package com.alroro.android.photoworld.domain.models.magibook

import com.google.gson.annotations.SerializedName

@Suppress("UNNECESSARY_SAFE_CALL", "MemberVisibilityCanBePrivate")
open class MPImageBase(
    @SerializedName("Id") val id: String,
    @SerializedName("imageFilePath") val imageFilePath: String,
    @SerializedName("orientation") val orientation: Int
) {
}
