// Stand-in for the TensorFlow Lite model calvinnet_v1.0.0+075.224.tflite, which is not shipped (and whose native
// interpreter does not load on a plain JVM). It answers the model's four outputs with neutral values: a middle
// aesthetic score, "not a convenience photo", zero AADB attributes, and as near-duplicate features the image's
// pixels at 8x8 in grey, so equal pictures still come out similar.
package de.obberix.maic.inference

import android.graphics.Bitmap
import de.obberix.maic.image.scale

class ModelFreeInferenceEngine : InferenceEngine {

    override suspend fun getPrediction(bitmap: Bitmap): List<TensorResult> {
        val small = bitmap.scale(8)
        val pixels = IntArray(64)
        small.getPixels(pixels, 0, 8, 0, 0, 8, 8)
        // Grey in -1..1, plus a constant so a black image is no zero vector.
        val features = pixels.map { p ->
            (((p shr 16) and 0xff) + ((p shr 8) and 0xff) + (p and 0xff)) / 382.5f - 1
        } + 1f
        return listOf(
            FloatTensorResult("aadb_score", listOf(0.5f)),
            FloatTensorResult("convenience_score", listOf(1f, 0f)),
            FloatTensorResult("attributes", List(6) { 0f }),
            FloatTensorResult("near_duplicate_features", features)
        )
    }

    override fun close() {
    }
}
