package de.obberix.maic.data

import de.obberix.maic.util.Registry
import de.obberix.maic.util.centroid

/**
 * Container for a group of media items
 * optionally identified by an [id] and a [name].
 *
 * Each [Event] aggregates its associated [mediaItems] and provides
 * derived properties like [locations] and [recommendedCount].
 */
data class Event(
    /**
     * Identifier of the event.
     *
     * May be `null` if the event has not been assigned an ID yet.
     */
    val id: String? = null,

    /**
     * Human-readable name of the event.
     *
     * May be `null` if no name is assigned.
     */
    val name: String? = null,

    /**
     * The media items associated with this event.
     *
     * Defaults to an empty list.
     */
    val mediaItems: List<Media> = emptyList(),
) {
    /**
     * The [Moment]s derived from the [mediaItems] via [toMoments].
     */
    val locations: List<Moment> = mediaItems.toMoments()

    /**
     * Registers every created [Event] in [Registry].
     */
    init {
        // Initializers run in declaration order, so locations is already computed when the event
        // is registered. copy() also runs the constructor, so every copy registers as well.
        // locations is not a constructor parameter, so it takes no part in equals, hashCode or
        // toString.
        Registry.register(this)
    }

    /**
     * Returns the recommended number of media items to select from [mediaItems].
     *
     * @return The recommended number of media items.
     */
    val recommendedCount: Int
        get() = recommendedCount(mediaItems)

    /**
     * Returns the earliest timestamp found among all [mediaItems].
     *
     * If the list is empty, this returns `0L`.
     *
     * @return The minimum timestamp (in milliseconds since epoch) or `0L` if
     * no media items exist.
     */
    val earliestTimestamp: Long
        get() = mediaItems.minByOrNull { it.timestamp }?.timestamp ?: 0L

    /**
     * Calculates the geographic centroid (center point) of all locations in this event.
     *
     * The coordinate of each [Moment] in [locations] is collected; moments
     * without a coordinate are ignored. The result is computed from the
     * collected coordinates using [centroid].
     *
     * @return The centroid [Coordinate] or `null` if no valid coordinates exist.
     */
    fun centroid(): Coordinate? =
        mutableListOf<Coordinate>()
            .apply { for (c: Moment in locations) c.averageCoordinate?.let { add(it) } }
            .centroid()
}
