/*
 * Models one photo or video entry and provides the functions that group, compare, count and order
 * entries. Media.create returns null where the init checks would throw, and every constructed
 * instance is handed to Registry. select splits items into tiers and ranks most tiers through
 * pickWith and the strategy's selection tree, while recommendedCount sizes a selection from scene
 * groups.
 */
package de.obberix.maic.data

import de.obberix.maic.evaluator.ai.AadbAttributes
import de.obberix.maic.evaluator.ai.ConvenienceAttributes
import de.obberix.maic.evaluator.ai.isConvenience
import de.obberix.maic.evaluator.duplicates.FeaturePrint
import de.obberix.maic.evaluator.duplicates.MobileNetFeaturePrint
import de.obberix.maic.selection.PhotoSelectionStrategy
import de.obberix.maic.selector.tree.isPrimaryMedia
import de.obberix.maic.selector.tree.isSecondaryMedia
import de.obberix.maic.selector.tree.pick
import de.obberix.maic.selector.tree.toComparator
import de.obberix.maic.selector.tree.toRootNode
import de.obberix.maic.util.Registry
import de.obberix.maic.util.sha256
import java.util.Locale
import kotlin.math.min

data class Media(
    val mediaId: String,
    val timestamp: Long,
    val width: Int,
    val height: Int,
    val coordinate: Coordinate? = null,
    val convenience: ConvenienceAttributes? = null,
    val aesthetic: Float? = null,
    val faces: List<Face2> = emptyList(),
    val seriesId: String? = null,
    val representsSeries: Boolean = true,
    val filename: String? = null,
    val momentId: String? = null,
    val sceneId: String? = null,
    val labels: List<Label> = emptyList<Label>(),
    val featurePrint: FeaturePrint? = null,
    val aadbAttributes: AadbAttributes? = null,
    val screenshot: Boolean = false
) {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(
            id: String,
            timestamp: Long,
            width: Int,
            height: Int,
            coordinate: Coordinate? = null,
            screenshot: Boolean = false
        ): Media? {

            // Empty ids and zero or negative sizes, which the init block would reject, give null
            // here rather than an exception.
            if (id.isEmpty()) {
                return null
            }
            if (width < 1 || height < 1) {
                return null
            }

            // negative timestamps are clamped to 0
            val timestamp2 = if (timestamp < 0) 0L else timestamp
            return Media(
                mediaId = id,
                timestamp = timestamp2,
                width = width,
                height = height,
                coordinate = coordinate,
                screenshot = screenshot
            )
        }
    }

    /**
     * Registration runs before the checks, so it also happens for an instance whose require then
     * throws.
     */
    init {
        Registry.register(this)

        require(mediaId.isNotEmpty()) { "The property id can not be empty." }

        require( timestamp in 0..Long.MAX_VALUE) {
            "Timestamp should be positive [timestamp=$timestamp]"
        }
        require(width > 0 && height > 0) {
            "Width and height must be greater than 0 [width=$width, height=$height]."
        }
    }
}

/**
 * Sorting by mediaId first makes the hash independent of list order; an id that appears twice is
 * concatenated twice and changes the result.
 */
fun generateId(mediaItems: List<Media>): String =
    mediaItems
        .sortedBy { it.mediaId }
        .joinToString("") { it.mediaId }
        .sha256()
        .lowercase(Locale.getDefault())

fun faceCaptureQuality(media: Media): Float = FaceRanges.averageCaptureQuality(media.faces)

/**
 * Items with a null sceneId form one group under the null key, unlike groupBySeries, which drops
 * items without a series.
 */
fun groupByScenes(mediaItems: List<Media>) = mediaItems.groupBy { it.sceneId }

fun groupBySeries(mediaItems: List<Media>) = mediaItems.filter { it.seriesId != null }
    .groupBy { it.seriesId!! }

fun isConvenience(media: Media): Boolean = media.convenience?.isConvenience ?: false

/**
 * Both sides must be at most 1600: 1600x1200 counts as low-res, 1601x1200 does not.
 */
fun isLowRes(media: Media) = media.width <= 1600 && media.height <= 1600

fun isSimilar(media: Media, other: Media): Boolean {
    // Series wins over feature prints: different series are never similar, and if only one item
    // has a seriesId the feature prints decide.
    if (media.seriesId != null && other.seriesId != null) {
        return media.seriesId == other.seriesId
    }

    val fp1 = media.featurePrint
    val fp2 = other.featurePrint

    if (fp1 != null && fp2 != null) {
        if (fp1::class != fp2::class) return false

        return when (fp1) {
            is MobileNetFeaturePrint -> with(MobileNetFeaturePrint) { fp1.isSimilar(fp2) }
        }
    }

    return false
}

/**
 * The scene count of primary items is raised to at least min(26, size) and capped at 375: 100
 * items in 10 scenes give 26, 5 items in 3 scenes give 5, and an empty list gives 0.
 */
fun recommendedCount(mediaItems: List<Media>): Int {
    val min = min(26, mediaItems.size)
    val scenes = groupByScenes(mediaItems.filter { it.isPrimaryMedia }).size

    return scenes.coerceIn(min, 375)
}

/**
 * Screenshots, then low-res items, then non-primary items are split off in that order, so each
 * item lands in exactly one tier.
 */
fun select(mediaItems: List<Media>, count: Int, strategy: PhotoSelectionStrategy): List<Media> {
    val withScreenshots = mediaItems.partition { it.screenshot }
    val withLowRes = withScreenshots.second.partition { isLowRes(it) }
    val hiRes = withLowRes.second
    val primaryMedia = hiRes.partition { it.isPrimaryMedia }
    val primaryMediaSecondary = primaryMedia.second.partition { it.isSecondaryMedia }

    val primaryMediaGroupedByScene = groupByScenes(primaryMedia.first)
    // The best item of each scene under initialSortMedias leads the result; first() cannot throw
    // because groupBy never creates an empty group.
    val winnersByScene = primaryMediaGroupedByScene.values
        .map { group -> group.sortedWith(strategy.initialSortMedias.toComparator()).first() }
    val top = pickWith(winnersByScene, strategy)
    val primaryRemaining = primaryMedia.first.filter { it !in top }
    // These non-primary, non-secondary items skip the tree and are sorted by ascending convenience
    // probability, a missing value counting as 0.
    val req = primaryMediaSecondary.second.sortedBy { it.convenience?.convenienceProbability ?: 0F }

    // Best per scene first, then remaining primary, other, secondary, low-res and screenshots
    val ordered = pickWith(primaryRemaining, strategy) +
            req +
            pickWith(primaryMediaSecondary.first, strategy) +
            pickWith(withLowRes.first, strategy) +
            pickWith(withScreenshots.first, strategy)

    return (top + ordered).take(count)
}

private fun pickWith(list: List<Media>, strategy: PhotoSelectionStrategy): List<Media> =
    list.toRootNode(strategy).pick(
        list.size
    )
