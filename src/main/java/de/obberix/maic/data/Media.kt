package de.obberix.maic.data

import de.obberix.maic.evaluator.ai.isConvenience
import de.obberix.maic.evaluator.duplicates.MobileNetFeaturePrint
import de.obberix.maic.selection.PhotoSelectionStrategy
import de.obberix.maic.selector.tree.isPrimaryMedia
import de.obberix.maic.selector.tree.isSecondaryMedia
import de.obberix.maic.selector.tree.pickMedias
import de.obberix.maic.selector.tree.toComparator
import de.obberix.maic.selector.tree.toRootNode
import de.obberix.maic.util.sha256
import java.util.Locale
import kotlin.math.min

/**
 * Sorting by mediaId makes the id independent of input order, so the same set of ids always hashes
 * to the same value.
 */
fun generateId(mediaItems: List<Media>): String =
    mediaItems
        .sortedBy { it.mediaId }
        .joinToString("") { it.mediaId }
        .sha256()
        .lowercase(Locale.getDefault())

fun faceCaptureQuality(media: Media): Float = FaceRanges.averageCaptureQuality(media.faces)

fun groupByScenes(mediaItems: List<Media>) = mediaItems.groupBy { it.sceneId }

fun groupBySeries(mediaItems: List<Media>) = mediaItems.filter { it.seriesId != null }
    .groupBy { it.seriesId!! }

fun isConvenience(media: Media): Boolean = media.convenience?.isConvenience() ?: false

/**
 * Both sides must be at most 1600 px, so a 2000x1200 image is not low-res.
 */
fun isLowRes(media: Media) = media.width <= 1600 && media.height <= 1600

fun isSimilar(media: Media, other: Media): Boolean {
    // When both items have a series, the series alone decides and feature prints are never
    // consulted.
    if (media.seriesId != null && other.seriesId != null) {
        return media.seriesId == other.seriesId
    }

    val fp1 = media.featurePrint
    val fp2 = other.featurePrint

    if (fp1 != null && fp2 != null) {
        // Feature prints of different types are never compared and count as not similar.
        if (fp1::class != fp2::class) return false

        return when (fp1) {
            is MobileNetFeaturePrint -> MobileNetFeaturePrint.isSimilar(fp1, fp2)
        }
    }

    return false
}

fun recommendedCount(mediaItems: List<Media>): Int {
    // The lower bound is 26, or the item count when it is smaller, and it stays below 375, so
    // coerceIn cannot throw. Example: 100 items in 40 primary scenes give 40, and in 5 scenes give
    // 26. 10 items give exactly 10, and an empty list gives 0.
    val min = min(26, mediaItems.size)
    val scenes = groupByScenes(mediaItems.filter { isPrimaryMedia(it) }).size

    return scenes.coerceIn(min, 375)
}

fun select(mediaItems: List<Media>, count: Int, strategy: PhotoSelectionStrategy): List<Media> {
    // The partitions are disjoint, so each item lands in exactly one bucket: screenshot, low-res,
    // primary, secondary or other.
    val withScreenshots = mediaItems.partition { it.isScreenshot }
    val withLowRes = withScreenshots.second.partition { isLowRes(it) }
    val hiRes = withLowRes.second
    val primaryMedia = hiRes.partition { isPrimaryMedia(it) }
    val primaryMediaSecondary = primaryMedia.second.partition { isSecondaryMedia(it) }

    val primaryMediaGroupedByScene = groupByScenes(primaryMedia.first)
    // groupBy never yields an empty group, so first() on each sorted group cannot throw.
    val winnersByScene = primaryMediaGroupedByScene.values
        .map { group -> group.sortedWith(strategy.sortMedias.toComparator()).first() }
    val top = pickWith(winnersByScene, strategy)
    val primaryRemaining = primaryMedia.first.filter { it !in top }
    // Items with the lowest convenience probability come first, and a missing value counts as 0.
    val req = primaryMediaSecondary.second.sortedBy { it.convenience?.convenienceProbability ?: 0F }

    // Best per scene first, then remaining primary, other, secondary, low-res and screenshots
    val ordered = pickWith(primaryRemaining, strategy) +
            req +
            pickWith(primaryMediaSecondary.first, strategy) +
            pickWith(withLowRes.first, strategy) +
            pickWith(withScreenshots.first, strategy)

    // If count exceeds the number of items, every item is returned.
    return (top + ordered).take(count)
}

/**
 * The limit passed is the whole list, so trimming to count happens only in select.
 */
private fun pickWith(list: List<Media>, strategy: PhotoSelectionStrategy): List<Media> =
    pickMedias(
        list.toRootNode(strategy),
        list.size
    )
