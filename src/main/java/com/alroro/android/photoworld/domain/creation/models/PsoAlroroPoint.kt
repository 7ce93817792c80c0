/*
 * Integer x and y point, Serializable and mapped by Gson to the keys x and y.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import com.alroro.android.photoworld.models.PointT
import java.io.Serializable

data class PsoAlroroPoint (

    @SerializedName("x")
    val x: Int,

    @SerializedName("y")
    val y: Int

) : Serializable {

    /**
     * Copies both coordinates from a PointT unchanged.
     */
    constructor(pointT: PointT) : this(
        pointT.x,
        pointT.y
    )

}
