/*
 * Holds a MobileNet feature vector and compares prints by cosine similarity. Each constructed
 * instance is passed to Registry.register.
 */
package de.obberix.maic.evaluator.duplicates

import de.obberix.maic.util.Registry
import de.obberix.maic.util.cosineSimilarity
import kotlinx.serialization.Serializable

@Serializable
data class MobileNetFeaturePrint(val feature: List<Float>) : FeaturePrint() {
    init {
        Registry.register(this)
    }

    companion object {
        fun MobileNetFeaturePrint.similarity(other: FeaturePrint?): Double {
            if (other !is MobileNetFeaturePrint)
                return 0.0
            // This equals the cosine similarity, because minus is one minus it. Null or
            // non-MobileNet prints yield 0.0.
            return 1 - minus(other)
        }

        /**
         * Checks if the given [MobileNetFeaturePrint] is similar to the given [FeaturePrint]
         */
        fun MobileNetFeaturePrint.isSimilar(other: FeaturePrint?): Boolean {
            // A similarity above 0.862 means a distance below 0.138, matching MediaGrouper's
            // baseThreshold.
            return similarity(other) > 0.862
        }

        fun MobileNetFeaturePrint.minus(other: MobileNetFeaturePrint): Double {
            return 1F - cosineSimilarity(feature, other.feature)
        }
    }
}
