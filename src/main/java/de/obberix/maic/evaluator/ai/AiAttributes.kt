/*
 * Holds one image's model outputs and checks them on construction: aesthetic must lie in 0..1 and
 * the feature list must be non-empty, and each instance that passes is handed to
 * Registry.register.
 */
package de.obberix.maic.evaluator.ai

import de.obberix.maic.util.Registry

data class AiAttributes(
    val aesthetic: Float, // range is 0 to 1
    val convenience: ConvenienceAttributes,
    val aadbAttributes: AadbAttributes,
    val nearDuplicateFeature: List<Float>,
) {

    init {
        require(aesthetic in aestheticRange) { "Aesthetic must be in $aestheticRange but was $aesthetic." }
        require(nearDuplicateFeature.isNotEmpty()) { "MobileNet feature for image similarity shouldn't be empty." }
        Registry.register(this)
    }

    companion object {
        private val aestheticRange = 0.0..1.0
    }
}
