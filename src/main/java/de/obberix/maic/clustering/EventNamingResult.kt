package de.obberix.maic.clustering

import de.obberix.maic.util.Registry

/**
 * Result of client/server side extraction of event name.
 * @param result Event name, or `null` if it could not have been named.
 * @param source Source of event name.
 * @param fallback Indicates that device side reverse geocoding was used, although server side reverse geocoding
 * would have been more appropriate (i.e. event was detected at home).
 */
data class EventNamingResult(
    val result: String?,
    val source: EventNamingSource,
    val fallback: Boolean
) {
    /**
     * Runs for every construction, including copies made with copy(), so each result is
     * registered.
     */
    init {
        Registry.register(this)
    }
}
