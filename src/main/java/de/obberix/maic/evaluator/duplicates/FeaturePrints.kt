/*
 * Groups media into series by linking items with equal or neighbouring timestamps that isSimilar
 * accepts, then flags each series' best-scored item as its representative. Items are wrapped in
 * MutableMedia so ids can be merged in place, and representatives are only marked once all merging
 * is done.
 */
package de.obberix.maic.evaluator.duplicates

import de.obberix.maic.data.Media
import de.obberix.maic.data.generateId
import de.obberix.maic.data.isSimilar
import de.obberix.maic.scoring.score
import de.obberix.maic.util.combinations

object FeaturePrints {

    private data class MutableMedia(
        val media: Media,
        var seriesId: String? = null,
        var representsSeries: Boolean? = null,
    )

    /**
     * Items without a series keep representsSeries null, so assignSeriesIds falls back to the
     * media's own value for them.
     */
    private fun markSeriesRepresentatives(list: List<MutableMedia>) {
        list.groupBy { it.seriesId }
            .forEach { (seriesId, mediaItems) ->
                if (seriesId != null) {
                    // the best scored item of a series represents it
                    mediaItems.sortedByDescending { it.media.score() }.forEachIndexed { index, mutableMedia ->
                        mutableMedia.representsSeries = index == 0
                    }
                }
            }
    }

    private fun generateNeighboursByTimestamp(list: List<MutableMedia>): List<Pair<MutableMedia, MutableMedia>> {
        // Takes two-item combinations from the union of each two consecutive timestamp buckets, so
        // items sharing a timestamp are compared with each other and with the adjacent timestamps.
        // If every timestamp is equal there is one bucket, zipWithNext yields nothing and no pairs
        // come out.
        return list.sortedBy { it.media.timestamp }.groupBy { it.media.timestamp }.values
            .zipWithNext()
            .flatMap { (current, next) ->
                (current + next).combinations(2, replace = false).map { it[0] to it[1] }.toList()
            }
    }

    private fun combinedSeriesId(first: MutableMedia, second: MutableMedia): String {
        return generateId(listOf(first.media, second.media))
    }

    private fun isSameGroup(first: MutableMedia, second: MutableMedia): Boolean {
        return isSimilar(first.media, second.media)
    }

    fun assignSeriesIds(mediaItems: List<Media>): List<Media> {
        if (mediaItems.isEmpty() || mediaItems.size == 1) {
            return mediaItems
        }

        val list = ArrayList<MutableMedia>(mediaItems.map { MutableMedia(it) })
        val pairs = generateNeighboursByTimestamp(list).filter { (first, second) -> isSameGroup(first, second) }

        pairs.forEach { (first, second) ->
            val seriesId = first.seriesId ?: second.seriesId ?: combinedSeriesId(first, second)
            val previousId = second.seriesId
            if (previousId != null && previousId != seriesId) {
                list.filter { it.seriesId == previousId }.forEach { it.seriesId = seriesId }
            }
            first.seriesId = seriesId
            second.seriesId = seriesId
        }
        markSeriesRepresentatives(list)
        // Items never paired get a null seriesId here, replacing whatever id the input carried.
        return list.map { it.media.copy(
            seriesId = it.seriesId,
            representsSeries = it.representsSeries ?: it.media.representsSeries
        ) }
    }
}
