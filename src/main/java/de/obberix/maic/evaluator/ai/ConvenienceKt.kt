/*
 * Either test suffices: convenience 0.5 with non-convenience 0.2 still counts.
 */
package de.obberix.maic.evaluator.ai

val ConvenienceAttributes.isConvenience: Boolean
    get() = convenienceProbability > .86 || nonConvenienceProbability < .23
