package de.obberix.maic.geocoder

import de.obberix.maic.data.Geolocation
import de.obberix.maic.geojson.FeatureCollection
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import de.obberix.maic.geo.Geohash

/**
 * A service providing access to a Nominatim reverse geocoder.
 */
interface NominatimService {

    /**
     * Query the Nominatim API for the geolocation at the given coordinates.
     */
    suspend fun reverseGeocode(
        lat: Double,
        lon: Double,
        language: ReverseGeocoderLanguage
    ): Geolocation?

    companion object NominatimSupport {
        /**
         * The setting that holds the base URL of the host serving Nominatim (the shop's local stand-in).
         */
        const val HOST_PROPERTY = "photoworld.server"

        /**
         * Create the URL to request the details about a given geolocation
         * from Nominatim, on the host the setting [HOST_PROPERTY] names (by default the local one).
         */
        fun buildUrl(lat: Double, lon: Double, zoom: Int = 10): String =
            "${System.getProperty(HOST_PROPERTY) ?: "http://127.0.0.1:8080"}/nominatim/reverse?format=geojson&lat=$lat&lon=$lon&zoom=$zoom"

        /**
         * Interprets the Nominatim response as a Geolocation instance.
         */
        private fun parseResponse(response: FeatureCollection): Geolocation? {
            // Only the first feature is used. An empty collection yields null.
            val nominatimLocation = response.features.firstOrNull() ?: return null
            // GeoJSON orders coordinates as longitude, then latitude, so index 1 is the latitude.
            val lat = nominatimLocation.geometry.coordinates.getOrNull(1)
            val lon = nominatimLocation.geometry.coordinates.getOrNull(0)
            // A missing address, or one that is not an object, yields null instead of throwing.
            val address = nominatimLocation.properties["address"] as? JsonObject

            if (lat == null || lon == null || address == null)
                return null

            val geohash = Geohash(lat, lon).value

            // contentOrNull maps JSON null to null. jsonPrimitive throws if the value is an object
            // or array.
            val city = address["city"]?.jsonPrimitive?.contentOrNull
            val country = address["country"]?.jsonPrimitive?.contentOrNull
            val state = address["state"]?.jsonPrimitive?.contentOrNull
            // Nominatim's county is stored as the region.
            val region = address["county"]?.jsonPrimitive?.contentOrNull

            return Geolocation(lat, lon, geohash, city, country, state, region)
        }

        /**
         * Parses this Nominatim response as a Geolocation; returns null if it
         * holds no usable location.
         */
        internal fun String.toGeolocation(): Geolocation? {
            // Malformed JSON throws here. Only a well-formed response without a usable location
            // returns null.
            val parsed = Json.decodeFromString(FeatureCollection.serializer(), this)
            return parseResponse(parsed)
        }

    }
}
