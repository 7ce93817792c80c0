/*
 * Holds geometry and statistics helpers. Degree/radian conversion feeds the haversine distance and
 * the spherical centroid, both on a sphere of EARTH_RADIUS_KM. There are also cosine similarity,
 * medians, and lazy sequences for repetition and index-based combinations.
 */
package de.obberix.maic.util

import de.obberix.maic.data.Coordinate
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The radius scales distances; in the centroid it cancels out inside atan2.
 */
const val EARTH_RADIUS_KM = 6371.0088

internal fun Double.radiansToDegrees(): Double {
    return this * (180 / Math.PI)
}

internal fun Double.degreesToRadians(): Double {
    return this * (Math.PI / 180.0)
}

/**
 * Yields this value [times] times, or endlessly when [times] is null.
 */
internal fun <T> T.repeat(times: Int?): Sequence<T> = sequence {
    var counter = 0
    // The counter advances only when a limit is set. A limit of 0 or less yields nothing.
    while (times == null || (times != null && counter++ < times)) {
        yield(this@repeat)
    }
}

/**
 * Yields every combination of [r] elements of this list, allowing repeated elements when [replace] is set.
 */
internal fun <T> List<T>.combinations(r: Int, replace: Boolean = false): Sequence<List<T>> {
    val n = size
    // A size r larger than the list gives nothing, even with replacement.
    if (r > n) return emptySequence()
    return sequence {
        // Indices start at all zeros with replacement, or at 0..r-1 without; this is the first
        // combination in lexicographic order.
        val indices = if (replace) (0..<r).mapTo(mutableListOf()) { 0 } else (0..<r).toMutableList()
        yield(indices.map { this@combinations[it] })

        while (true) {
            var i = r - 1
            // Finds the rightmost index not yet at its maximum: n-1 with replacement, n+i-r
            // without, so later positions still fit. For n=4, r=2, [0,3] stops at i=0.
            while (i >= 0 && if (replace) indices[i] == (n - 1) else indices[i] == n + i - r) {
                i--
            }
            if (i < 0) {
                break
            }

            if (replace) {
                val value = indices[i] + 1
                // All positions from i take the same value, which keeps the indices
                // non-decreasing. For n=4, [0,3] becomes [1,1].
                for (j in i..< r) {
                    indices[j] = value
                }
            } else {
                // Without replacement the later positions follow consecutively. For n=4, [0,3]
                // becomes [1,2].
                indices[i] = indices[i] + 1
                for (j in i + 1..< r) {
                    indices[j] = indices[j - 1] + 1
                }
            }
            yield(indices.map { this@combinations[it] })
        }
    }
}


/**
 * Calculate the distance in km
 */
internal fun haversineDistance(
    lat1: Double,
    lon1: Double,
    lat2: Double,
    lon2: Double
): Double {

    val rLat1 = lat1.degreesToRadians()
    val rLat2 = lat2.degreesToRadians()


    val dLat = (lat2 - lat1).degreesToRadians()
    val dLon = (lon2 - lon1).degreesToRadians()

    // a is the haversine of the central angle, and c recovers the angle in radians.
    val a = sin(dLat / 2).pow(2) + cos(rLat1) * cos(rLat2) * sin(dLon / 2).pow(2)
    val c = 2 * asin(sqrt(a))
    return c * EARTH_RADIUS_KM
}

/**
 * Calculate the distance in km
 */
internal fun distance(p1: Coordinate, p2: Coordinate): Double {
    return haversineDistance(p1.latitude, p1.longitude, p2.latitude, p2.longitude)
}


internal fun cosineSimilarity(a: List<Float>, b: List<Float>): Double {
    require(a.size == b.size) { "Can't calculate cosine similarity of different vector sizes" }

    var b_over_a = 0.0
    var b_over_b = 0.0
    var a_over_a = 0.0

    for (i in a.indices) {
        // Each product is computed in Float and then widened when added.
        b_over_a += (a[i] * b[i])
        a_over_a += (a[i].pow(2)).toDouble()
        b_over_b += (b[i].pow(2)).toDouble()
    }
    // A zero vector makes this 0.0/0.0, giving NaN.
    return b_over_a / (sqrt(a_over_a) * sqrt(b_over_b))
}


/**
 * Calculate the centroid
 */
internal fun List<Coordinate>.centroid(): Coordinate? {
    if (isEmpty()) {
        return null
    }
    if (size == 1) {
        return first()
    }
    var x = 0.0
    var y = 0.0
    var z = 0.0

    // Each point is turned into a 3D vector on the sphere, and the vectors are averaged.
    this.forEach {
        val lat = it.latitude.degreesToRadians()
        val lon = it.longitude.degreesToRadians()

        x += EARTH_RADIUS_KM * cos(lat) * cos(lon)
        y += EARTH_RADIUS_KM * cos(lat) * sin(lon)
        z += EARTH_RADIUS_KM * sin(lat)
    }

    x /= size
    y /= size
    // The averaged vector is shorter than the radius, so latitude and longitude use only ratios via atan2.
    z /= size

    val centralLongitude = atan2(y, x)
    // Latitude is the angle between the averaged vector and the equatorial plane.
    val centralSquareRoot = atan2(z, sqrt(x * x + y * y))

    val resultLat = centralSquareRoot.radiansToDegrees()
    val resultLon = centralLongitude.radiansToDegrees()

    return Coordinate(resultLat, resultLon)
}


internal fun List<Double>.median(): Double? {
    if (isEmpty()) {
        return null
    }
    val list = sorted()
    return if (list.size % 2 == 0) {
        (list[(list.size - 1) / 2] + list[list.size / 2]) / 2
    } else list[list.size / 2]
}

internal fun List<Long>.medianOfLongs(): Long? {
    if (isEmpty()) {
        return null
    }
    val list = sorted()
    return if (list.size % 2 == 0) {
        (list[(list.size - 1) / 2] + list[list.size / 2]) / 2
    } else list[list.size / 2]
}
