package de.obberix.maic.evaluator.ai

import android.content.Context
import de.obberix.maic.inference.InferenceEngine
import de.obberix.maic.inference.ModelFreeInferenceEngine
import de.obberix.maic.inference.TensorFlowInferenceEngine
import java.io.Closeable

/**
 * This evaluator owns the engine it creates, so close() releases it. Do not call evaluate after
 * closing.
 */
class TensorFlowAiEvaluator private constructor(private val engine: InferenceEngine) : AbstractAiEvaluator(engine),
    Closeable {
    /**
     * The input height 224 matches the 224 in the model file name. Without the model in the assets, the
     * model-free stand-in answers.
     */
    constructor(context: Context) : this(
        if (context.assets.list("")?.contains(MODEL_PATH) == true) TensorFlowInferenceEngine(context, inputSize = 224, modelPath = MODEL_PATH)
        else ModelFreeInferenceEngine()
    )

    override fun close() {
        engine.close()
    }

    private companion object {
        const val MODEL_PATH = "calvinnet_v1.0.0+075.224.tflite"
    }
}
