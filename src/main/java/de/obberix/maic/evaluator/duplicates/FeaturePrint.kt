package de.obberix.maic.evaluator.duplicates

import kotlinx.serialization.Serializable

/**
 * A compact description of an image's content for finding near duplicates. Sealed, so every kind is known
 * where prints are compared and stored.
 */
@Serializable
sealed class FeaturePrint
