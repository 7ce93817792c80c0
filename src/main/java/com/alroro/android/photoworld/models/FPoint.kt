/*
 * Extends PointF as a Serializable point whose arithmetic methods return new FPoint instances and
 * leave the receiver unchanged. It converts to and from PointT and can build a point from a
 * rotated pair.
 */
package com.alroro.android.photoworld.models

import android.graphics.PointF
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class FPoint : PointF, Serializable {

    constructor(x: Float, y: Float) : super(x, y) {}

    constructor(pointF: PointF) : super(pointF.x, pointF.y) {}

    constructor(point: PointT) : super(point.x.toFloat(), point.y.toFloat()) {}

    /**
     * Rotation must be a multiple of 90. For 90 or 270 the inputs are swapped, so (3, 5, 90) gives
     * (5, 3). Since -90 % 180 is -90, a rotation of -90 also swaps.
     */
    constructor(inX: Float, inY: Float, rotation: Float) : super() {
        if (rotation % 90 != 0f)
            throw RuntimeException("rotations out of multiply 90 degrees not implemented")

        if (rotation % 180 == 0f) {
            x = inX
            y = inY
        } else {
            x = inY
            y = inX
        }
    }

    fun add(other: FPoint): FPoint {
        return FPoint(x + other.x, y + other.y)
    }

    fun scaled(scale: Float): FPoint {
        return FPoint(x * scale, y * scale)
    }

    fun toPointT(): PointT {
        // toInt truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
        return PointT(x.toInt(), y.toInt())
    }

    fun multiplied(value: Float): FPoint {
        return FPoint(x * value, y * value)
    }

    /**
     * Gives the same result as multiplied.
     */
    fun mult(value: Float): FPoint = multiplied(value)

    fun subtract(other: FPoint): FPoint {
        return FPoint(x - other.x, y - other.y)
    }

    /**
     * Unlike the other methods, this changes the point in place, so any negative coordinate
     * becomes 0.
     */
    fun clampToNonNegative() {
        x = Math.max(x, 0f)
        y = Math.max(y, 0f)
    }

    // PointF is not Serializable, so its x and y are written here; otherwise they read back as 0.
    private fun writeObject(out: ObjectOutputStream) {
        out.writeFloat(x)
        out.writeFloat(y)
    }

    private fun readObject(input: ObjectInputStream) {
        x = input.readFloat()
        y = input.readFloat()
    }

}
