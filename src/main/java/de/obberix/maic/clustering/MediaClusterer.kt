/*
 * Labels media with moment ids by cutting the list at large jumps. It scores each consecutive pair
 * from its time gap and distance, then compares each score with a local mean of the nearby scores.
 * Items gather in a buffer, and each cut gives everything buffered one shared momentId.
 */
package de.obberix.maic.clustering

import de.obberix.maic.data.Media
import de.obberix.maic.data.generateId
import de.obberix.maic.util.distance
import de.obberix.maic.util.divide
import kotlin.math.ln
import kotlin.math.max

internal class MediaClusterer {

    companion object {
        private val threshold = ln(17.0) // ln(17) ~ 2.833
    }

    /**
     * Yields size - 1 scores, where score i belongs to the pair (i, i + 1). A pair missing a
     * coordinate uses a distance of 1.0, and the ln argument is always at least 0.01.
     */
    private fun logScores(mediaItems: List<Media>) = buildList {
        for (i in 1..<mediaItems.size) {
            val prev = mediaItems[i - 1]
            val cur = mediaItems[i]

            val gap = (cur.timestamp.divide(1000) - prev.timestamp.divide(1000)).toDouble()
            val distance = if (prev.coordinate != null && cur.coordinate != null) {
                1000 * distance(prev.coordinate, cur.coordinate)
            } else {
                1.0
            }

            add(ln(distance / (gap + 0.01) + gap + distance + 0.01))
        }
    }

    fun cluster(
        mediaItems: List<Media>,
        windowSize: Int = 5,
        threshold: Double = Companion.threshold
    ): List<Media> {

        if (mediaItems.isEmpty()) {
            return emptyList()
        }

        val logScores = logScores(mediaItems)

        val labeledMediaItems: MutableList<Media> = mutableListOf()// "holds" result

        val mediaBuffer: MutableList<Media> = mutableListOf()
        logScores.forEachIndexed { index, score ->
            mediaBuffer.add(mediaItems[index])
            var meanLogScore = 0.0
            var buffer = 0
            // The window is clipped at the list ends, and buffer counts the positions that fall
            // outside it. For example, index 0 with three scores and windowSize 5 has 8 positions
            // outside, so the sum of 3 values is divided by 3.
            for (bufferIndex in (index - windowSize)..(index + windowSize)) {
                if (bufferIndex < 0 || bufferIndex >= logScores.size) {
                    buffer++
                } else {
                    val relu = { input: Double -> max(0.0, input) }
                    meanLogScore += relu(logScores[bufferIndex])
                }
            }
            meanLogScore *= 1.0 / ((2 * windowSize + 1) - buffer)

            val gapSinceLastEvent = mediaItems[index + 1].timestamp - mediaItems[index].timestamp
            // A cut needs the score to exceed the local mean by threshold, and the two items must
            // be more than 120000 timestamp units apart.
            if (score >= threshold + meanLogScore && gapSinceLastEvent > 120000) {

                // take mediaBuffer to form a separate cluster
                val momentId = generateId(mediaBuffer)
                labeledMediaItems.addAll(mediaBuffer.map { it.copy(momentId = momentId) })
                mediaBuffer.clear()
            }
        }
        mediaBuffer.add(mediaItems.last())  // scores cover pairs, so the last item has none of its own
        val momentId = generateId(mediaBuffer)
        labeledMediaItems.addAll(mediaBuffer.map { it.copy(momentId = momentId) })
        return labeledMediaItems
    }
}
