/*
 * Serializable rectangle made of an origin point and a size, stored under the JSON keys origin and
 * size.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import com.alroro.android.photoworld.models.RectT
import java.io.Serializable

data class PsoAlroroFrame(

    @SerializedName("origin")
    val origin: PsoAlroroPoint,

    @SerializedName("size")
    val size: PsoAlroroSize

) : Serializable {

    /**
     * Converts a RectT through the point and size conversion constructors.
     */
    constructor(rectT: RectT) : this(
        PsoAlroroPoint(rectT.origin),
        PsoAlroroSize(rectT.size)
    )

}
