/*
 * Turns one inference pass over a bitmap into an AiAttributes value. evaluate fetches all model
 * outputs in a single getPrediction call. Four private parsers each look up their output by name
 * through findTensorResult, cast it to FloatTensorResult and read fixed positions. A missing name
 * throws IllegalStateException, a differently typed output throws ClassCastException, and
 * AiAttributes itself rejects out-of-range scores or empty features.
 */
package de.obberix.maic.evaluator.ai

import android.graphics.Bitmap
import de.obberix.maic.inference.FloatTensorResult
import de.obberix.maic.inference.InferenceEngine
import de.obberix.maic.inference.TensorResult
import de.obberix.maic.inference.getValueAt

open class AbstractAiEvaluator(private val inferenceEngine: InferenceEngine) {

    private fun parseAadbAttributes(tensorResults: List<TensorResult>): AadbAttributes {
        // Output indices do not follow field order: index 1 is contentMotion (interest content) and
        // index 2 is colorLight (good lighting). The cast throws ClassCastException if this output is
        // not a FloatTensorResult.
        val result = findTensorResult(tensorResults, "attributes") as FloatTensorResult

        return AadbAttributes(
            result.getValueAt(3), // colorHarmony
            result.getValueAt(4), // dof
            result.getValueAt(2), // colorLight
            result.getValueAt(1), // contentMotion
            result.getValueAt(5), // objectClarity
            result.getValueAt(0) // balancingElements
        )
    }

    /**
     * Only element 0 is read, and AiAttributes rejects it unless it lies in 0..1.
     */
    private fun parseAadbScore(tensorResults: List<TensorResult>): Float {
        val result = findTensorResult(tensorResults, "aadb_score") as FloatTensorResult
        return result.getValueAt(0)
    }

    private fun parseConvenience(tensorResults: List<TensorResult>): ConvenienceAttributes {
        val result = findTensorResult(tensorResults, "convenience_score") as FloatTensorResult
        // Index 1 goes to the first constructor parameter and index 0 to the second, so the
        // output's order is reversed here.
        return ConvenienceAttributes(result.getValueAt(1), result.getValueAt(0))
    }

    private fun parseNearDuplicateFeatures(tensorResults: List<TensorResult>): List<Float> {
        val result = findTensorResult(tensorResults, "near_duplicate_features") as FloatTensorResult
        // The whole vector is returned, and an empty one fails the check in AiAttributes.
        return result.values
    }

    // Returns the first tensor result with the given output name.
    private fun findTensorResult(tensorResults: List<TensorResult>, name: String): TensorResult {
        // checkNotNull throws IllegalStateException with this message when no output carries the
        // name.
        return checkNotNull(tensorResults.find { it.name == name }) {
            "Collection contains no element matching '$name'."
        }
    }

    /**
     * Parsers run in argument order, so the first failure throws and the later parsers never run.
     */
    suspend fun evaluate(bitmap: Bitmap): AiAttributes {
        val resultMap = inferenceEngine.getPrediction(bitmap)
        return AiAttributes(
            aesthetic = parseAadbScore(resultMap),
            convenience = parseConvenience(resultMap),
            aadbAttributes = parseAadbAttributes(resultMap),
            nearDuplicateFeature = parseNearDuplicateFeatures(resultMap)
        )
    }
}
