package de.obberix.maic.data

import de.obberix.maic.util.distance

fun Coordinate.distanceTo(other: Coordinate) = distance(this, other)

/**
 * A null other yields null instead of throwing; a non-null argument resolves to the overload
 * above.
 */
fun Coordinate.distanceTo(other: Coordinate?): Double? = other?.let { distance(this, it) }
