/*
 * Placement rectangle with a rotation angle. Its five Float values are stored as nullable for Gson
 * and exposed through non-null getters that throw InvalidParameterException when a value is
 * missing. The scale method changes position and size in place.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import com.alroro.android.photoworld.models.RectT
import java.io.Serializable
import java.security.InvalidParameterException

data class PsoPlacement(

    @SerializedName("x")
    private var _x: Float?,

    @SerializedName("y")
    private var _y: Float?,

    @SerializedName("width")
    private var _width: Float?,

    @SerializedName("height")
    private var _height: Float?,

    @SerializedName("rotationAngle")
    private var _rotationAngle: Float?

) : Serializable {

    /**
     * Rejects a constructor call with any null value; Gson skips constructors, so the getters must
     * still check on every read.
     */
    init {
        validate()
    }

    val x: Float
        get() = _x ?: throw InvalidParameterException("x is required")

    val y: Float
        get() = _y ?: throw InvalidParameterException("y is required")

    val width: Float
        get() = _width ?: throw InvalidParameterException("width is required")

    val height: Float
        get() = _height ?: throw InvalidParameterException("height is required")

    val rotationAngle: Float
        get() = _rotationAngle ?: throw InvalidParameterException("rotationAngle is required")

    /**
     * Each value is truncated toward zero, so 12.7 becomes 12.
     */
    fun rect() : RectT = RectT(x.toInt(), y.toInt(), width.toInt(), height.toInt())

    /**
     * Mutates this instance and leaves rotationAngle unchanged; a factor of 2 turns x 10 and width
     * 30 into 20 and 60.
     */
    fun scale(scaleFactor: Float) {
        _x = x * scaleFactor
        _y = y * scaleFactor
        _width = width * scaleFactor
        _height = height * scaleFactor
    }

    constructor(frame: RectT, rotationAngle: Float) : this(
        frame.origin.x.toFloat(),
        frame.origin.y.toFloat(),
        frame.size.width.toFloat(),
        frame.size.height.toFloat(),
        rotationAngle
    )

    fun validate() {
        // Each getter throws if its value is missing
        x;y;width;height;rotationAngle
    }

}
