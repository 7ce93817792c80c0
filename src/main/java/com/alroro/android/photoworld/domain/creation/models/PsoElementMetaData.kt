/*
 * Carries an element's client-side state: its frames, stacking order, owning page id, fill color,
 * rotation, optional image, text, overlay or sticker content, editing flags and border width.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * zIndex, backgroundColor and rotationAngle are non-null primitives, and every other property is
 * nullable. backgroundColor alone cannot be reassigned after construction.
 */
class PsoElementMetaData (
    @SerializedName("placeholderId") var placeholderId: String?,
    @SerializedName("originalFrame") var originalFrame: PsoAlroroFrame?,
    @SerializedName("elementFrame") var elementFrame: PsoAlroroFrame?,
    @SerializedName("zIndex") var zIndex: Int,
    @SerializedName("pageClientId") var pageClientId: String?,
    @SerializedName("backgroundColor") val backgroundColor: Int,
    @SerializedName("rotationAngle") var rotationAngle: Float,
    @SerializedName("image") var image: PsoPhotoMetadata?,
    @SerializedName("text") var text:   PsoTextMetadata?,
    @SerializedName("overlay") var overlay: PsoServerImageMetadata?,
    @SerializedName("sticker") var sticker: PsoServerImageMetadata?,
    @SerializedName("editing") var editing: PsoElementEditingMeta?,
    @SerializedName("borderWidth") var borderWidth: Float?,

    ) : Serializable {
    /**
     * validate runs at the end of construction, after every constructor property has been
     * assigned.
     */
    init {
        validate()
    }
    @Throws(Exception::class)
    fun validate() {
    }
}
