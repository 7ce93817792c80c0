/*
 * Pairs one named model output with its flat list of float values.
 */
package de.obberix.maic.inference

data class FloatTensorResult(
    override val name: String,
    val values: List<Float>,
) : TensorResult(name)
