/*
 * Splits an ordered media list into consecutive runs and gives each run one seriesId from
 * generateId, keeping the input order. The distances between adjacent feature prints drive the
 * cuts, together with momentId changes and a threshold adapted to nearby distances.
 */
package de.obberix.maic.evaluator.duplicates

import de.obberix.maic.data.Media
import de.obberix.maic.data.generateId
import de.obberix.maic.data.isSimilar
import kotlin.math.max
import kotlin.math.min

class MediaGrouper {
    /**
     * Returns n-1 values for n items, where value i is the distance from item i to item i+1. It is
     * 1.0 wherever the two prints are not both MobileNet prints.
     */
    private fun computeSimilarities(mediaItems: List<Media>): List<Double> {
        val iterator = mediaItems.iterator()
        if (!iterator.hasNext()) return emptyList()
        val similarities = mutableListOf<Double>()
        var prev = iterator.next()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val fp1 = prev.featurePrint
            val fp2 = next.featurePrint
            similarities.add(
                if (fp1 is MobileNetFeaturePrint && fp2 is MobileNetFeaturePrint) {
                    with(MobileNetFeaturePrint) {
                        fp2.minus(fp1)
                    }
                } else {
                    1.0 // 100% different between elements with other types of feature prints
                }
            )
            prev = next
        }
        return similarities
    }

    fun group(mediaItems: List<Media>, radius: Int = 2, baseThreshold: Double = 0.1380): List<Media> {
        if (mediaItems.isEmpty()) return emptyList()
        val similarities = computeSimilarities(mediaItems)

        val res = mutableListOf<Media>()
        val currentGroup = mutableListOf<Media>()
        similarities.forEachIndexed { index, diff ->
            currentGroup += mediaItems[index]
            var neighbourhoodSum = 0.0
            var neighbourhoodSize = 0
            // Offsets run from -radius to radius-1. With radius 2 at index 0, offsets -2 and -1
            // fall outside, so neighbourhoodSize becomes 2 and the sum covers entries 0 and 1.
            for (i in -radius until radius) {
                if (index + i < 0 || index + i >= similarities.size) {
                    neighbourhoodSize++
                    continue
                }
                neighbourhoodSum += max(0.0, similarities[index + i])
            }
            // True whenever the adjacent items have different momentId values, which always forces
            // a cut.
            val isSameMoment = mediaItems[index].momentId != mediaItems[index + 1].momentId
            val areSimilarItems = isSimilar(mediaItems[index], mediaItems[index + 1])
            // In that example the divisor is 2*2+1-2 = 3, giving 0.1380 plus a third of the sum,
            // capped below at 0.3700.
            val localThreshold =
                baseThreshold + (1.0 / ((radius * 2 + 1.0 - neighbourhoodSize)) * neighbourhoodSum)
            val clampedThreshold = min(localThreshold, 0.3700)
            if (isSameMoment || (!areSimilarItems && diff >= clampedThreshold)) {
                val seriesId = generateId(currentGroup)
                res.addAll(currentGroup.map { it.copy(seriesId = seriesId) })
                currentGroup.clear()
            }
        }
        // The loop only adds items 0..n-2, so the last item joins here. A single-item list skips
        // the loop entirely and forms its own group.
        currentGroup.add(mediaItems.last())
        val seriesId = generateId(currentGroup)
        res.addAll(currentGroup.map { it.copy(seriesId = seriesId) })
        return res
    }
}
