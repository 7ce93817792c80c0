/*
 * Declares conversions between an android Matrix and a JSON string, plus rotation angles read from
 * either form; parsing accepts null input and may return null.
 */
package com.alroro.android.photoworld.utils

import android.graphics.Matrix

interface ITransformInteractor
{
    fun matrixToJson(matrix: Matrix): String?
    fun parseAffineMatrix(affineTransformJsonStr: String?): Matrix?

    fun getRotationAngle(affineTransformJsonStr: String?): Float
    fun getNormalizedRotation(affineTransformJsonStr: String?): Float

    fun getMatrixRotation(matrix: Matrix): Float
}
