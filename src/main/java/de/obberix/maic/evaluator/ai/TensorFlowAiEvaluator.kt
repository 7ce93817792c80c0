package de.obberix.maic.evaluator.ai

import android.content.Context
import de.obberix.maic.inference.TensorFlowInferenceEngine
import java.io.Closeable

/**
 * This evaluator owns the engine it creates, so close() releases it. Do not call evaluate after
 * closing.
 */
class TensorFlowAiEvaluator private constructor(private val engine: TensorFlowInferenceEngine) : AbstractAiEvaluator(engine),
    Closeable {
    /**
     * The input height 224 matches the 224 in the model file name.
     */
    constructor(context: Context) : this(TensorFlowInferenceEngine(context, inputHeight = 224, modelPath = "calvinnet_v1.0.0+075.224.tflite"))

    override fun close() {
        engine.close()
    }
}
