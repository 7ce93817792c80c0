/*
 * Page element that combines optional content, border, background, clip placement and meta around
 * a required placement. Construction validates every part that is present.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoElement(
        content: PsoContent?,
        border: PsoBorder?,
        background: PsoBackground?,
        placement: PsoPlacement,
        clipPlacement: PsoPlacement?,
        meta: PsoElementMeta?) : Serializable {
    @SerializedName("content") val content: PsoContent? = content
    @SerializedName("border") val border: PsoBorder? = border
    @SerializedName("background") val background: PsoBackground? = background
    /**
     * Private, so callers cannot read the placement back, though Gson still maps it under the key
     * placement.
     */
    @SerializedName("placement") private val placement: PsoPlacement = placement
    @SerializedName("clipPlacement") var clipPlacement: PsoPlacement? = clipPlacement
    @SerializedName("meta") var meta: PsoElementMeta? = meta
    init { validate() }
    /**
     * Each optional part is validated only when it is non-null, while placement is always
     * validated, and a failure in any part escapes construction. clipPlacement and meta are vars,
     * so later assignments are not rechecked.
     */
    fun validate() {
        content?.validate()
        border?.validate()
        background?.validate()
        placement.validate()
        clipPlacement?.validate()
        meta?.validate()
    }
}
