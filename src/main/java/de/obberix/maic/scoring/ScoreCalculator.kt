/*
 * Scores media by aesthetic alone when there are no faces, else 80% face quality plus 20%
 * aesthetic.
 */
package de.obberix.maic.scoring

import de.obberix.maic.data.Media
import de.obberix.maic.data.faceCaptureQuality

fun Media.score(): Float {
    if (faces.isEmpty()) return aesthetic ?: 0f
    return faceCaptureQuality(this) * 0.8f + (aesthetic ?: faceCaptureQuality(this)) * 0.2f
}
