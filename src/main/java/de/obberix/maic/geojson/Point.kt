/*
 * Serializable GeoJSON Point; coordinates is a plain list, so its length is not checked.
 */
package de.obberix.maic.geojson

import kotlinx.serialization.Serializable

@Serializable
data class Point(
    val type: String = "Point",
    val coordinates: List<Double>
)
