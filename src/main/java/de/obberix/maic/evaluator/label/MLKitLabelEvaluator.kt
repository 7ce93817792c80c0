/*
 * Tags image content with ML Kit's default image labeler: evaluate scales the bitmap to 300, runs
 * the labeler and converts each result with toLabel. The labeler is created on first use and
 * reused until close.
 */
package de.obberix.maic.evaluator.label

import android.graphics.Bitmap
import com.google.mlkit.vision.label.ImageLabeling
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import de.obberix.maic.data.Label
import de.obberix.maic.evaluator.labels.LabelEvaluator
import de.obberix.maic.image.ScaleMode
import de.obberix.maic.image.scale
import de.obberix.maic.util.toLabel
import de.obberix.maic.util.toVisionImage
import kotlinx.coroutines.tasks.await
import java.io.Closeable

class MLKitLabelEvaluator : Closeable, LabelEvaluator {

    private val imageLabeler by lazy {
        val options = ImageLabelerOptions.DEFAULT_OPTIONS
        ImageLabeling.getClient(options)
    }

    override suspend fun evaluate(bitmap: Bitmap): List<Label> {
        val mode = ScaleMode.chooseMode(300, 300, bitmap.width, bitmap.height, 32, 32)

        val scaledBitmap = bitmap.scale(300, mode)
        val image = scaledBitmap.toVisionImage()

        // Suspends until labeling completes; a failed task is rethrown here, and no labels gives
        // an empty list.
        return imageLabeler.process(image).await().map {
           it.toLabel()
        }
    }

    override fun close() {
        imageLabeler.close()
    }
}
