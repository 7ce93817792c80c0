package de.obberix.maic.evaluator.face

import android.graphics.Bitmap
import de.obberix.maic.data.Face2

/**
 * Finds the faces in a bitmap.
 */
interface FaceEvaluator {
    suspend fun evaluate(bitmap: Bitmap): List<Face2>
}
