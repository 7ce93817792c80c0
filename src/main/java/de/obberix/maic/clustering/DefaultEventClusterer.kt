package de.obberix.maic.clustering

import de.obberix.maic.clustering.estimate.EventEstimator
import de.obberix.maic.data.Coordinate
import de.obberix.maic.data.Event
import de.obberix.maic.data.Media
import de.obberix.maic.data.Moment
import de.obberix.maic.data.distanceTo
import de.obberix.maic.data.distanceToOrNull
import de.obberix.maic.data.generateId
import de.obberix.maic.data.hasGeoReference
import de.obberix.maic.data.isAtHome
import de.obberix.maic.util.DurationUtil
import de.obberix.maic.util.addOrReplace
import de.obberix.maic.util.centroid
import de.obberix.maic.util.register
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min

class DefaultEventClusterer(private val useLocationSnap: Boolean)
    : Clusterer {

    private val locationMerger: MediaClusterer = MediaClusterer()

    companion object {

        private val logTwelve = Math.log(12.0) // ≈ 2,484907
    }

    init {
        register(this)
    }

    override fun cluster(mediaItems: List<Media>, targetCoordinate: Coordinate?): List<Event> {
        if (mediaItems.isEmpty()) return emptyList()
        val moments = mediaItems.groupByDay().groupByTime()
        // With location snap and no target, a first pass without a target estimates one, and the
        // second pass then uses it.
        val estimateCoordinate = if (useLocationSnap && targetCoordinate == null)
            EventEstimator.estimateByEvents(clusterMoments(moments)) else targetCoordinate
        val events = mergeClusterWithSameLocation(clusterMoments(moments, targetCoordinate = estimateCoordinate), estimateCoordinate)
        // The index ids from the merge step are replaced here via generateId.
        val result = events.map { it.copy(id = it.generateId(), mediaItems = locationMerger.cluster(it.mediaItems)) }
        register(result)
        return result
    }

    // Note: The method looks at groups of moments and decides whether they should be merged or separated.
    // It doesn't directly select moment as a center. Instead, it examines pairs of moments (current and next)
    // and uses their relationship (time/space) to decide group breaks.
    fun clusterMoments(
        moments: List<Moment>,
        i: Int = 10,
        epsilon: Double = logTwelve,
        targetCoordinate: Coordinate? = null
    ): List<Event> {
        val gapScores = computeGapScores(moments)
        val timeGaps = computeTimeGaps(moments)
        val eventList = mutableListOf<Event>()
        var currentEvent = Event()
        val samplePoints = mutableListOf<Coordinate>()

        for ((iPerson, gapValue) in gapScores.withIndex()) {
            val thisMoment = moments[iPerson]

            // Add the current moment’s medias to the current event
            currentEvent = currentEvent.copy(mediaItems = currentEvent.mediaItems + thisMoment.mediaItems)

            // Add the current moment’s coordinate (if any)
            thisMoment.averageCoordinate?.let { samplePoints.add(it) }

            val center = samplePoints.centroid()
            // gapScores has one entry per consecutive pair, so iPerson + 1 is always a valid
            // moment index.
            val nextMoment = moments[iPerson + 1]
            val nextCoordinate = nextMoment.averageCoordinate

            // Sum up gap scores in a ±i window around iPerson
            var gapSum = 0.0
            var sureNum = 0
            for (j in -i..i) {
                val idx = iPerson + j
                if (idx in gapScores.indices) {
                    // Negative gap scores, such as ln(0.01) ≈ -4.6 for equal timestamps, count as
                    // 0 here.
                    gapSum += max(0.0, gapScores[idx])
                } else {
                    // sureNum counts window slots outside the list. At iPerson 0 with i = 10 it is
                    // 10, so the average below divides by 11.
                    sureNum++
                }
            }

            // Define default values
            var density = 1.0
            var baseStop = epsilon

            // Check if we have geographic info
            if ((center != null || nextCoordinate != null) && targetCoordinate != null) {
                // Distances to target
                val distOldTarget = center?.let { it.distanceTo(targetCoordinate) }
                val distNewTarget = nextCoordinate?.let { it.distanceTo(targetCoordinate) }

                // Use the smallest distance between (old points) and (new point)
                val minDist = if (distOldTarget != null && distNewTarget != null) {
                    min(distOldTarget, distNewTarget)
                } else if (timeGaps[iPerson] < 24 * 60 * 60 * 1000L) {
                    distOldTarget ?: distNewTarget ?: 0.0
                } else {
                    // With only one coordinate and a gap of a day or more, the lowest weight is
                    // used.
                    0.0 // huge gap in time
                }

                val factor = 10.0

                // Example: minDist 10 gives weight log2(100.01) ≈ 6.64, density 0.66 and baseStop
                // ln 6.64 ≈ 1.89. minDist 0 hits the floors of weight 0.5, density 0.5 and
                // baseStop 1.
                val weight = max(0.5, log2(minDist.times(factor) + 0.01))
                density = max(0.2, min(1.0, weight / factor))

                // Increase the threshold logarithmically, but at least 1.0
                baseStop = max(1.0, ln(weight))
            }

            // If the time gap exceeds two days, end the event here
            if (timeGaps[iPerson] > 2 * 24 * 60 * 60 * 1000L) {
                eventList.add(currentEvent)
                currentEvent = Event()
                samplePoints.clear()
                continue
            }

            // Compare with baseStop
            val stop = baseStop + density * ((1 / (2.0 * i + 1 - sureNum)) * gapSum)
            if (gapValue >= stop) {
                eventList.add(currentEvent)
                currentEvent = Event()
                samplePoints.clear()
            }
        }

        // Final event
        eventList.add(currentEvent.copy(mediaItems = currentEvent.mediaItems + moments[gapScores.size].mediaItems))
        return eventList
    }

    /**
     * Computes the gap score for each consecutive pair of moments (time + geo):
     * - Time difference between two moments’ [averageTimestamp].
     * - Geographic distance between the last geo-referenced moment ([aLast])
     *   and the current moment ([bMid]).
     *
     * Each time apart and geo-distance apart add to the gap score.
     */
    private fun computeGapScores(moments: List<Moment>): List<Double> {
        val iter = moments.iterator()
        // Early-exit if no elements
        if (!iter.hasNext()) return emptyList()

        val result = mutableListOf<Double>()
        var aFirst = iter.next()
        var aLast: Moment? = null

        while (iter.hasNext()) {
            val bMid = iter.next()

            // Timestamps
            val aTime = timestampOf(aFirst)
            val bTime = timestampOf(bMid)

            // If aFirst has geo info, update aLast to aFirst for distance reference
            if (aFirst.hasGeoReference) {
                aLast = aFirst
            } else if (aLast != null && bTime - timestampOf(aLast) > 48 * 60 * 60 * 1000L) {
                aLast = null
            }

            // Log-scaled time gap in [aTime..bTime]

            // Difference in minutes; add 0.01 to avoid log(0), then apply the log function.
            // T_dp = log( (b_time_i - a_time_i)/60 + 0.01 )
            val minuteDiff = (DurationUtil.convert(bTime, 1000L) -
                    DurationUtil.convert(aTime, 1000L)) / 60
            val tLog = ln(minuteDiff + 0.01)

            // If the last geo moment and the current moment both have a coordinate,
            // add a log-scaled distance measure
            val distanceScores = run {
                val aGeo = aLast?.averageCoordinate
                val bGeo = bMid.averageCoordinate
                if (aGeo != null && bGeo != null) {
                    val distMeters = aGeo.distanceTo(bGeo)
                    // Distances under about 1 add nothing, while a distance of 100 adds 2 × ln
                    // 100.01 ≈ 9.21.
                    max(0.0, 2 * ln(distMeters + 0.01))
                } else {
                    0.0
                }
            }

            val dScore = tLog + distanceScores
            result.add(dScore)
            aFirst = bMid
        }

        return result
    }

    /**
     * Computes the consecutive differences in [Moment.averageTimestamp] (in ms)
     * for each pair of moments.
     */
    private fun computeTimeGaps(moments: List<Moment>): List<Long> {
        val iter = moments.iterator()
        if (!iter.hasNext()) return emptyList()
        // This has the same length and order as computeGapScores, so both lists share the index
        // iPerson.
        val result = mutableListOf<Long>()
        var prev = iter.next()
        while (iter.hasNext()) {
            val current = iter.next()
            val difference = timestampOf(current) - timestampOf(prev)
            result.add(difference)
            prev = current
        }
        return result
    }

    /**
     * Example: singularity 20 and days 1 give 0.8 × 20 / 3 − 0.02 ≈ 5.31, and the result is
     * clamped to 0..2500.
     */
    private fun thresholdFor(singularity: Double, days: Double): Double =
            ((if (singularity <= 15) 0.2 else 0.8) * (singularity / (1 + 2 * days)) - days / 50).coerceIn(0.0, 2500.0)

    // True if e1 starts more than two days after e2 ends
    private fun isMoreThanTwoDaysApart(e1: Event, e2: Event): Boolean =
            e1.mediaItems.first().timestamp - e2.mediaItems.last().timestamp > 2 * 24 * 60 * 60 * 1000L

    private fun timestampOf(moment: Moment?): Long {
        // Throws when a moment has no averageTimestamp, which aborts the whole clustering.
        return moment?.averageTimestamp ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Determines whether two events should be merged based on their spatial and temporal proximity.
     *
     * @param e1 The first event to compare.
     * @param e2 The second event to compare.
     * @param targetCoordinate Optional target location coordinate to determine context.
     * @return `true` if the events should be merged, `false` otherwise.
     */
    private fun shouldMerge(e1: Event, e2: Event, targetCoordinate: Coordinate?): Boolean {
        val m1 = e2.centroid()
        val m2 = e1.centroid()
        val daysBetweenEvents = (e1.mediaItems.first().timestamp -
                e2.mediaItems.last().timestamp).toDouble() / (24 * 60 * 60 * 1000)
        // Events more than 12 days apart are never merged, whatever their locations.
        if (daysBetweenEvents > 12) return false
        return if (m1 == null || m2 == null) {
            // Fallback in case no coordinates are available
            daysBetweenEvents < 0.5
        } else {
            // Calculate distances to target coordinate
            val distOldToTarget = max(
                a = m2.distanceToOrNull(targetCoordinate) ?: 100.0,
                b = m1.distanceToOrNull(targetCoordinate) ?: 100.0
            )
            // distOldToTarget is the farther of the two centroids from the target, or 100 when no
            // distance is available. The 3-hour rule applies only if both lie within 0.05 of it.
            if (distOldToTarget > 0.05) {
                // Check geographic proximity with a dynamic threshold
                m1.distanceTo(m2) < thresholdFor(distOldToTarget, daysBetweenEvents)
            } else {
                // Check temporal proximity for locations near the target
                daysBetweenEvents < 0.125 // 0.125 days ~= 3 hours
            }
        }
    }

    /**
     * Groups events by their spatial and temporal proximity.
     *
     * @param events A list of events to group.
     * @param targetCoordinate Optional target location coordinate to consider in grouping.
     * @return A list of grouped events.
     */
    fun mergeClusterWithSameLocation(events: List<Event>, targetCoordinate: Coordinate?): List<Event> {
        if (events.isEmpty()) {
            return events
        }

        // Assign unique IDs based on timeline
        val events1 = events.mapIndexed { i, event ->
            event.copy(id = "$i")
        }

        val newEvents = mutableListOf<Event>()
        var previousEvent = events1.first()
        var oldGEvent = events1.first()
        for (i in 1 until events1.size) {
            val g = events1[i]
            // g is compared with the last geo-referenced event, while its media are appended to
            // previousEvent.
            val merging = if (shouldMerge(g, oldGEvent, targetCoordinate)) {
                previousEvent = previousEvent.copy(mediaItems = previousEvent.mediaItems + g.mediaItems)
                true
            } else if (!g.isAtHome(targetCoordinate)) {
                // Look back for an earlier event within two days that this one belongs to
                var found = false
                // Walks the closed events newest first and stops at the first one more than two
                // days before g.
                for (candidate in newEvents.asReversed()) {
                    if (isMoreThanTwoDaysApart(g, candidate)) break
                    if (shouldMerge(g, candidate, targetCoordinate)) {
                        // The open event is stored before candidate becomes the open event, and
                        // candidate's later store replaces it by id.
                        newEvents.addOrReplace(previousEvent) { it.id == previousEvent.id }
                        previousEvent = candidate.copy(mediaItems = candidate.mediaItems + g.mediaItems)
                        found = true
                        break
                    }
                }
                found
            } else {
                false
            }
            if (!merging) {
                // Ids are list indices, so addOrReplace swaps in a grown copy instead of adding a
                // duplicate.
                newEvents.addOrReplace(previousEvent) { it.id == previousEvent.id }
                previousEvent = g
            }
            if (g.hasGeoReference()) {
                // remember the last found event with geo references (default: 1st Event)
                oldGEvent = g
            }
        }

        // oldGEvent starts as the first event, so the open event is stored whenever that event or
        // the last geo event has media.
        if (oldGEvent.mediaItems.isNotEmpty()) {
            newEvents.addOrReplace(previousEvent) { it.id == previousEvent.id }
        }

        return newEvents
    }

}
