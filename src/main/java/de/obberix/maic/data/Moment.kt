package de.obberix.maic.data

import de.obberix.maic.util.Registry
import de.obberix.maic.util.centroid
import de.obberix.maic.util.medianOfLongs

data class Moment(
    val id: String? = null,
    val name: String? = null,
    val mediaItems: List<Media> = emptyList()
) {

    companion object {
        fun create(mediaItems: List<Media>): Moment {
            // every media item gets the id of the new moment
            val momentId = generateId(mediaItems)
            // copy() builds new instances, so the caller's list keeps its old momentId values, and
            // each copy runs the Media init again.
            val mediaItems2 = mediaItems.map { item -> item.copy(momentId = momentId) }
            return Moment(id = momentId, mediaItems = mediaItems2)
        }
    }

    init {
        // Runs for every construction, including instances made by copy().
        Registry.register(this)
    }

    /**
     * Computes and returns the spatial center (centroid) of all media items in the moment.
     *
     * @return The coordinate representing the center of all media items with coordinates, or null if it cannot be computed.
     */
    val averageCoordinate: Coordinate?
        get() = mediaItems.mapNotNull(Media::coordinate).centroid()

    /**
     * Aggregates the timestamps of all media items in the moment.
     *
     * @return The aggregated timestamp, or 0 if it cannot be computed.
     */
    val averageTimestamp: Long
        get() =
            mediaItems.map(Media::timestamp)
                .medianOfLongs() ?: 0L
}
