/*
 * Reverse-geocodes one coordinate over HTTP: it fetches the response body as a string, sending the
 * chosen language in the Accept-Language header, then converts it with NominatimService's
 * toGeolocation extension. Any failure, including the 3000 ms timeout, is logged as a warning and
 * returns null.
 */
package de.obberix.maic.geocoder

import de.obberix.maic.data.Geolocation
import de.obberix.maic.log.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import kotlinx.coroutines.withTimeout

/**
 * This is a implementation for nominatim-api dependent on ktor-client library.
 */
class KtorNominatimService(private val client: HttpClient) : NominatimService {

    override suspend fun reverseGeocode(lat: Double, lon: Double, language: ReverseGeocoderLanguage): Geolocation? {
        return try {
            // When the 3000 ms limit passes, withTimeout throws; the catch below turns that into
            // null.
            withTimeout(3000) {
                val url = NominatimService.buildUrl(lat, lon)
                client.get<String>(url) {
                    header("Accept-Language", language.shortCode)
                }
            }.let {
                // The copy sets lat and lon to the requested values, so the result keeps the
                // queried coordinates rather than whatever the response supplied.
                with(NominatimService) { it.toGeolocation() }?.copy(
                        lat = lat,
                        lon = lon
                )
            }
        } catch (error: Throwable) {
            Logger.warn("KtorNominatimService") { "$error" }
            null
        }
    }

}
