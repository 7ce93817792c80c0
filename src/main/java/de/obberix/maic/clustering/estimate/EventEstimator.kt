/*
 * Estimates one location: media are clustered into events, then recent events' average location
 * coordinates are bucketed by 7-character geohash cell, and only a cell with more than three
 * points yields a centroid, otherwise null.
 */
package de.obberix.maic.clustering.estimate

import de.obberix.maic.geo.Geohash
import de.obberix.maic.clustering.DefaultEventClusterer
import de.obberix.maic.data.Coordinate
import de.obberix.maic.data.Event
import de.obberix.maic.data.Media
import de.obberix.maic.util.centroid
import de.obberix.maic.util.currentTime
import de.obberix.maic.util.require
import kotlin.time.TimeSource

object EventEstimator {
    @JvmStatic
    fun estimateByMedia(mediaItems: List<Media>): Coordinate? {
        val clusterer = DefaultEventClusterer(false)
        require(mediaItems)

        return estimateByEvents(clusterer.cluster(mediaItems, null))
    }

    // groups the coordinates by geohash cell and returns the most populated cell
    private fun largestGroup(items: List<Coordinate>): List<Coordinate> {
        val groupedByGeohash: MutableMap<Geohash, MutableList<Coordinate>> = mutableMapOf()

        items.forEach { item ->
            groupedByGeohash.getOrPut(
                Geohash.of(
                    Geohash.encode(
                        item.latitude, item.longitude, 7
                    )
                )
            ) { mutableListOf() }.add(item)
        }

        // On ties, the first-inserted cell wins, because mutableMapOf keeps insertion order; no
        // coordinates gives an empty list.
        return groupedByGeohash.maxByOrNull { group -> group.value.size }?.value ?: emptyList()
    }

    fun estimateByEvents(events: List<Event>): Coordinate? {
        require(events)

        // About 365.05 days, slightly more than 365 × 86,400,000 = 31,536,000,000 ms.
        val yearInMs = 31_540_000_000L
        val nowTime = TimeSource.Monotonic.currentTime().inWholeMilliseconds

        // Events older than the window are dropped, null averages are skipped, and the per-event
        // lists are concatenated in event order.
        val coordinates: List<Coordinate> = events
            .filter { event -> (nowTime - event.earliestTimestamp) < yearInMs }
            .map { event ->
                event.locations
                    .map { coordinate -> coordinate.averageCoordinate }
                    .filter { coordinate -> coordinate != null }
                    .map { coordinate -> coordinate!! }
            }
            .fold(
                emptyList()
            ) { acc: List<Coordinate>, coordinatesList: List<Coordinate> ->
                acc + coordinatesList
            }

        val largestGroup = largestGroup(coordinates)
        // For example, a largest cell of four points returns their centroid, while three points
        // return null.
        return if (largestGroup.size > 3) largestGroup.centroid() else null
    }
}
