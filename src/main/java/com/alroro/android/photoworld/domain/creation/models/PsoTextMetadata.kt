/*
 * Serializable record of one text item's properties, each mapped by Gson from the JSON key given
 * in its annotation; every field is nullable, so a key absent from the JSON leaves its field null.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, its equality and copy cover all eleven fields.
 */
data class PsoTextMetadata(
    @SerializedName("content") val content: String?,
    @SerializedName("fontKind") val fontKind: Int?,
    @SerializedName("textColor") val textColor: Int?,
    @SerializedName("textAlignment") val textAlignment: Int?,
    @SerializedName("verticalAlignment") val verticalAlignment: Int?,
    @SerializedName("fontName") val fontName: String?,
    @SerializedName("fontFamily") val fontFamily: String?,
    @SerializedName("fontSize") val fontSize: Double?,
    @SerializedName("imageId") val imageId: String?,
    @SerializedName("isUnderlined") val isUnderlined: Boolean?,
    @SerializedName("lineHeight") val lineHeight: Float?
) : Serializable
