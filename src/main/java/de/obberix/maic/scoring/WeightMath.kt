/*
 * Turns face pose angles, blur and sharpness into weights, and rates how close a face box comes to
 * the image border.
 */
package de.obberix.maic.scoring

import de.obberix.maic.data.FaceRanges
import de.obberix.maic.data.Rect2
import kotlin.math.exp
import kotlin.math.pow

/**
 * The weights sum to 3.2, so equal inputs return that same value; blur counts most.
 */
fun weightedAverage(pitch: Float, yaw: Float, roll: Float, blur: Float): Float {
    return (yaw * 0.4f + roll * 0.8f + blur * 1.2f + pitch * 0.8f) / 3.2f
}

/**
 * Sharpness below 0.07 ramps up and above 0.12 ramps down, so 0.05 gives 0.715; that weight is
 * then scaled by iPerson and clamped to 0..1.
 */
fun fadeWeight(sharpness: Float, iPerson: Int): Float {
    var weight = 1f

    // 0.07 ... 0.12
    if (sharpness < 0.07) { // Fade in
        weight = (14.3f * sharpness).coerceIn(0f, 1f)
    } else if (sharpness > 0.12) { // Fade out
        weight = (-1.5f * sharpness + 1f).coerceIn(0f, 1f)
    }
    return (weight * iPerson).coerceIn(0f, 1f)
}

/**
 * Averages whichever of pitch and yaw pass their checks, and returns 0 when neither does.
 */
fun pickWeight(pitch: Float, yaw: Float, roll: Float): Float {
    val pitchValue = pitch > 0 && FaceRanges.pitchRange.contains(roll)
    val rollValue = yaw > 0 && FaceRanges.rollRange.contains(yaw)
    return if (pitchValue && rollValue) (pitch + yaw) / 2f
    else if (pitchValue) pitch
    else if (rollValue) yaw
    else 0f
}

fun proximityScore(boundingBox: Rect2): Float {
    val distance = 0.1f
    // A margin of 0.1 or more gives a score of 1, while a 0.05 margin gives exp(-2.5) ≈ 0.08.
    val dist = minOf(minBoundaryDistance(boundingBox), distance) - distance
    // weiche Funktion, könnte man auch als Gauß-Glockenkurve beschreiben
    return exp((-1000.0 * dist.pow(2)).toFloat()).coerceIn(0f, 1f)
}

// Get the smallest distance from the box to any edge of the image
private fun minBoundaryDistance(boundingBox: Rect2): Float {
    val distances = listOf(boundingBox.left, boundingBox.top, 1 - boundingBox.right, 1 - boundingBox.bottom)
    return distances.minOrNull() ?: Float.NaN
}
