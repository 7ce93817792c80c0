/*
 * Serializable holder for two mutable, nullable image URL strings, mapped by Gson under imageUrl
 * and clientImageUrl.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoServerImageMetadata(

    @SerializedName("imageUrl")
    var imageUrl: String?,

    @SerializedName("clientImageUrl")
    var clientImageUrl: String?

) : Serializable
