package de.obberix.maic.inference

/**
 * Index access into values; an index outside the list throws.
 */
operator fun FloatTensorResult.get(index: Int): Float = values[index]
