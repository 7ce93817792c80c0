package de.obberix.maic.data

import de.obberix.maic.util.distance

fun Coordinate.distanceTo(other: Coordinate) = distance(this, other)

/**
 * A null other yields null instead of throwing.
 */
fun Coordinate.distanceToOrNull(other: Coordinate?): Double? = other?.let { distance(this, it) }
