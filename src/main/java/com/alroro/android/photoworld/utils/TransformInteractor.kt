/*
 * Converts between an android Matrix and a JSON array of six affine numbers via Gson, and derives
 * rotation in degrees from such JSON or from a Matrix. Parsing reads the array, rejects any length
 * other than six, and rebuilds a 3x3 matrix whose bottom row is 0, 0, 1. Serializing takes the
 * first six matrix values and writes them in the same reordered layout, dropping the bottom row.
 * Rotation calls chain parseAffineMatrix into getMatrixRotation, and getNormalizedRotation shifts
 * negative results into the positive range.
 */
package com.alroro.android.photoworld.utils

import android.graphics.Matrix
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alroro.android.photoworld.logger.Logger
import java.lang.reflect.Type
import javax.inject.Inject

class TransformInteractor @Inject constructor(private val gson: Gson) : ITransformInteractor
{
    // Required JSON array length; any other length makes parseAffineMatrix return null.
    private val affineSize = 6
    private val matrixSize = 9
    private val firstIndex: Int = 0
    private val secondIndex: Int = 1
    private val thirdIndex: Int = 2
    private val fourthIndex: Int = 3
    private val fifthIndex: Int = 4
    private val sixthIndex: Int = 5

    companion object
    {
        private val logTag = TransformInteractor::class.java.simpleName
    }

    override fun getRotationAngle(affineTransformJsonStr: String?): Float
    {
        val matrix: Matrix? = parseAffineMatrix(affineTransformJsonStr)
        if (matrix != null)
            return getMatrixRotation(matrix)
        return 0F
    }

    override fun matrixToJson(matrix: Matrix): String
    {
        val matrixValues = FloatArray(matrixSize)
        matrix.getValues(matrixValues)
        return affineValuesToJson(matrixValues)
    }

    override fun parseAffineMatrix(affineTransformJsonStr: String?): Matrix?
    {
        if (affineTransformJsonStr != null)
        {
            // A null element in the JSON makes toFloatArray throw, and the catch below turns that
            // into a logged null result.
            val type: Type = object : TypeToken<Array<Float?>?>()
            {}.type
            try
            {
                val affineTransformValues: Array<Float>? = gson.fromJson(affineTransformJsonStr, type)
                // A JSON "null" input makes Gson return null, counted as size 0 and rejected like
                // any wrong length.
                if ((affineTransformValues?.size ?: 0) != affineSize)
                {
                    return null
                }
                val matrixValues: FloatArray = affineToMatrixValues(affineTransformValues!!.toFloatArray())
                val matrix = Matrix()
                matrix.setValues(matrixValues)
                return matrix
            }
            catch (exc: Exception)
            {
                // Malformed JSON, non-numeric elements and null elements end here; the error is
                // logged and null returned.
                Logger.logError(logTag, exc.message, exc)
                return null
            }
        }
        return null
    }

    override fun getNormalizedRotation(affineTransformJsonStr: String?): Float
    {
        var rotation = getRotationAngle(affineTransformJsonStr)
        // Example: -90 becomes 270; since getMatrixRotation yields -180 up to under 180, results
        // lie from 0 up to under 360.
        if (rotation < 0) rotation += 360f
        return rotation
    }

    override fun getMatrixRotation(matrix: Matrix): Float
    {
        val values = FloatArray(9)
        // Uses values[0] and values[1]; for a pure rotation by t these are cos t and -sin t, so
        // atan2 gives -t and the negation restores t. Example: 30 degrees gives atan2(-0.5, 0.866)
        // = -30, returned as 30, rounded to whole degrees.
        matrix.getValues(values)
        // radians to degrees
        return -Math.round(Math.atan2(values[1].toDouble(), values[0].toDouble()) * 57.29577951308232).toFloat()
    }

    fun affineValuesToJson(matrixValues: FloatArray): String
    {
        // Inverse of the parse reordering, so parsing this JSON rebuilds the first six matrix
        // entries with bottom row 0, 0, 1.
        val affineTransformValues: FloatArray = matrixToAffineValues(matrixValues)
        return gson.toJson(affineTransformValues)
    }

    fun matrixToAffineValues(matrixValues: FloatArray): FloatArray
    {
        val affineTransformValues = FloatArray(affineSize)
        // Example: matrix values [1, 2, 3, 4, 5, 6, 0, 0, 1] yield [1, 4, 2, 5, 3, 6]; entries 6
        // to 8 are ignored, so any perspective is lost.
        affineTransformValues[firstIndex] = matrixValues[0]
        affineTransformValues[thirdIndex] = matrixValues[1]
        affineTransformValues[fifthIndex] = matrixValues[2]
        affineTransformValues[secondIndex] = matrixValues[3]
        affineTransformValues[fourthIndex] = matrixValues[4]
        affineTransformValues[sixthIndex] = matrixValues[5]
        return affineTransformValues
    }

    // Needs at least six values, which parseAffineMatrix guarantees; a shorter array throws an
    // index exception.
    fun affineToMatrixValues(affineTransformValues: FloatArray): FloatArray
    {
        val matrixValues = FloatArray(matrixSize)
        matrixValues[0] = affineTransformValues[firstIndex]
        matrixValues[1] = affineTransformValues[thirdIndex]
        matrixValues[2] = affineTransformValues[fifthIndex]
        matrixValues[3] = affineTransformValues[secondIndex]
        matrixValues[4] = affineTransformValues[fourthIndex]
        matrixValues[5] = affineTransformValues[sixthIndex]
        // The fixed bottom row 0, 0, 1 makes the result a plain affine matrix with no perspective.
        matrixValues[6] = 0F
        matrixValues[7] = 0F
        matrixValues[8] = 1F
        return matrixValues
    }
}
