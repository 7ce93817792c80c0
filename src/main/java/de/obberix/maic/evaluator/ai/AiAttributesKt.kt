/*
 * Wraps the near-duplicate feature list in a MobileNetFeaturePrint.
 */
package de.obberix.maic.evaluator.ai

import de.obberix.maic.evaluator.duplicates.MobileNetFeaturePrint

fun AiAttributes.toMobileNetFeaturePrint(): MobileNetFeaturePrint {
    return MobileNetFeaturePrint(nearDuplicateFeature)
}
