package de.obberix.maic.evaluator.labels

import android.graphics.Bitmap
import de.obberix.maic.data.Label

/**
 * Names what a bitmap shows, with a confidence per label.
 */
interface LabelEvaluator {
    suspend fun evaluate(bitmap: Bitmap): List<Label>
}
