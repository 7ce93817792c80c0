/*
 * Carries a creation preview link plus the wanted image format and width; Serializable.
 */
package com.alroro.android.photoworld.domain.render.models

import java.io.Serializable

data class PsoCreationPreviewLinkRequest(
    val creationPreviewLink: String,
    val format: String,
    val width: Int
) : Serializable
