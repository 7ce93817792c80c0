/*
 * Records the editing permissions and hints for one element, filled from the JSON keys named in
 * each annotation. index, originalContentKind and the three movement flags are non-null; the other
 * five properties are nullable.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, its equality, hashing and copy cover all ten properties. The JSON key
 * autoPositioned fills isAutoPositioned.
 */
data class PsoElementEditingMeta(
    @SerializedName("index") var index: Int,
    @SerializedName("isFixed") var isFixed: Boolean?,
    @SerializedName("supportsTheme") var supportsTheme: Boolean?,
    @SerializedName("scaleKind") var scaleKind: Int?,
    @SerializedName("isMoveable") var isMoveable: Boolean,
    @SerializedName("isResizable") var isResizable: Boolean,
    @SerializedName("isRotatable") var isRotatable: Boolean,
    @SerializedName("originalContentKind") var originalContentKind: Int,
    @SerializedName("isPrintable") var isPrintable: Boolean?,
    @SerializedName("autoPositioned") var isAutoPositioned: Boolean?,
    ) : Serializable
