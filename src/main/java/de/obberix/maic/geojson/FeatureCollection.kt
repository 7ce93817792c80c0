/*
 * Serializable top-level GeoJSON collection of Features; licence has no default, so every
 * constructor call must pass it.
 */
package de.obberix.maic.geojson

import kotlinx.serialization.Serializable

@Serializable
data class FeatureCollection(
    val type: String = "FeatureCollection",
    val licence: String?,
    val features: List<Feature> = emptyList()
)
