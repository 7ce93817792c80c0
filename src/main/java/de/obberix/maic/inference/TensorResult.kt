/*
 * Sealed base for named model outputs, such as FloatTensorResult.
 */
package de.obberix.maic.inference

sealed class TensorResult(open val name: String)
