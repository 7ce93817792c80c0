/*
 * Splits media into per-day groups and then into moments. groupByDay sorts items by timestamp and
 * keys each one by day, but folds an item into the previous item's day when it is under four hours
 * after it. groupByTime walks each day's items in order and cuts a new Moment where the time gap,
 * the distance or the speed beats thresholds taken from that day's own gap and distance
 * statistics.
 */
package de.obberix.maic.clustering

import de.obberix.maic.data.Media
import de.obberix.maic.data.Moment
import de.obberix.maic.data.distanceToOrNull
import de.obberix.maic.util.dateKey
import de.obberix.maic.util.divide
import de.obberix.maic.util.median
import de.obberix.maic.util.medianOfLongs
import kotlin.math.max

/**
 * Returns (min, max, median) of the distances between consecutive items; a pair whose earlier item
 * has no coordinate, or whose distance comes back null, counts as 0.0, and fewer than two items
 * give all zeros.
 */
private fun distanceStats(list: List<Media>): Triple<Double, Double, Double> {
    val distances = list.zipWithNext { prev, current ->
        prev.coordinate?.distanceToOrNull(current.coordinate) ?: 0.0
    }
    return Triple(distances.minOrNull() ?: 0.0, distances.maxOrNull() ?: 0.0, distances.median() ?: 0.0)
}

/**
 * Returns (min, max, median) of consecutive timestamp differences, each passed through
 * divide(1000); with fewer than two items all three are 0.
 */
private fun timeGapStats(list: List<Media>): Triple<Long, Long, Long> {
    val gaps = list.zipWithNext { prev, current ->
        current.timestamp - prev.timestamp
    }

    return Triple(
        gaps.minOrNull()?.divide(1000) ?: 0,
        gaps.maxOrNull()?.divide(1000) ?: 0,
        gaps.medianOfLongs()?.divide(1000) ?: 0
    )
}

internal fun List<Media>.groupByDay(): Map<String, List<Media>> {
    val sorted = sortedBy { it.timestamp }

    // Group items by day
    var previous: Media? = null
    return sorted.groupBy {
        var current = it.timestamp.dateKey()
        // previous moves only on items that keep their own day. Example: previous at 23:00 and an
        // item at 01:30 the next day; 01:30 minus 4 h is 21:30, which is before 23:00, so the item
        // takes the previous day's key.
        val previousKey = previous?.timestamp?.dateKey() ?: current
        val previousTimestamp = previous?.timestamp ?: 0
        val currentTimestamp = it.timestamp - 14400000 // BUFFER = 4 hours
        // Move item to previous day if less than 4 hours after previous event.
        if (previousKey != current && currentTimestamp < previousTimestamp) {
            current = previousKey
        } else {
            previous = it
        }
        current
    }
}

internal fun Map<String, List<Media>>.groupByTime(): List<Moment> {
    val result = mutableListOf<Moment>()
    forEach { (_, mediaItems) ->
        val (minGap, maxGap, medianGap) = timeGapStats(mediaItems)
        val (minDistance, maxDistance, medianDistance) = distanceStats(mediaItems)
        // The thresholds scale with each day's spread. Gaps with min 100, max 400 and median 200
        // give 0.5 * (200 + 300) = 250, and gapThreshold never drops below 90.
        val gapThreshold = max(0.5 * (medianGap + (maxGap - minGap)), 90.0)
        val distanceThreshold = 0.5 * (medianDistance + (maxDistance - minDistance))

        var movedSeconds = mediaItems.first().timestamp.divide(1000) // start of time
        var movedDistance = mediaItems.first().coordinate // start of GPS
        var currentSeconds = mediaItems.first().timestamp.divide(1000) // start of event

        var current = mutableListOf(mediaItems.first())
        mediaItems.drop(1).forEach { item ->
            val timeGap = item.timestamp.divide(1000) - movedSeconds
            movedSeconds = item.timestamp.divide(1000)

            val distance = item.coordinate?.distanceToOrNull(movedDistance) ?: 0.0
            // distance is measured from the last item that had a coordinate. speed is that
            // distance times 1000, divided by the seconds since that item; the added 0.01 keeps
            // the divisor non-zero.
            val speed: Double =
                if (item.coordinate != null) {
                    val distance = distance * 1000
                    val seconds = item.timestamp.divide(1000) - currentSeconds + 0.01
                    movedDistance = item.coordinate
                    currentSeconds = item.timestamp.divide(1000)
                    distance / seconds
                } else {
                    0.0 // speed equal to 0 if no GPS coordinate
                }

            // A split happens only when the gap to the immediately preceding item is over 90. It
            // then also needs a gap above gapThreshold, or a move over 5 that beats
            // distanceThreshold or a speed of 70.
            if (timeGap > 90) {
                if (timeGap > gapThreshold || (distance > 5 && (distance > distanceThreshold || speed > 70))) {
                    result += Moment.create(current)
                    current = mutableListOf()
                }
            }
            current += item
        }
        if (current.isNotEmpty()) {
            result += Moment.create(current)
        }
    }
    return result
}
