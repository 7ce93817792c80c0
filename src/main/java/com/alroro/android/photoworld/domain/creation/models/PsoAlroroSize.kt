/*
 * Integer width and height pair, Serializable and mapped by Gson to the keys width and height.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import com.alroro.android.photoworld.utils.models.SizeT
import java.io.Serializable

data class PsoAlroroSize(

    @SerializedName("width")
    val width: Int,

    @SerializedName("height")
    val height: Int


) : Serializable {

    /**
     * Copies both dimensions from a SizeT unchanged.
     */
    constructor(sizeT: SizeT) : this(
        sizeT.width,
        sizeT.height
    )

}
