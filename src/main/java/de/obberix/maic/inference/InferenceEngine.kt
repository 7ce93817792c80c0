package de.obberix.maic.inference

import android.graphics.Bitmap
import java.io.Closeable

/**
 * Runs a model on a bitmap and returns its named output tensors.
 */
interface InferenceEngine : Closeable {
    suspend fun getPrediction(bitmap: Bitmap): List<TensorResult>
}
