/*
 * Models one serializable GeoJSON Feature whose geometry can only be a Point, with properties kept
 * as raw JSON.
 */
package de.obberix.maic.geojson

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Feature(
    val type: String = "Feature",
    val geometry: Point,
    val bbox: List<Double>? = null,
    val properties: Map<String, JsonElement> = emptyMap()
)
