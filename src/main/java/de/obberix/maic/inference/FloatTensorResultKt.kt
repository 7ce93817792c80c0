/*
 * Reads one float from a result's flat value list by its position.
 */
package de.obberix.maic.inference

fun FloatTensorResult.getValueAt(index: Int): Float = values[index]
