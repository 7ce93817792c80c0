package de.obberix.maic.data

import de.obberix.maic.evaluator.ai.AadbAttributes
import de.obberix.maic.evaluator.ai.ConvenienceAttributes
import de.obberix.maic.evaluator.duplicates.FeaturePrint
import de.obberix.maic.util.Registry

data class Media(
    val id: String,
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
        /**
         * Validating factory that returns null for an empty id or a width or height below 1, where
         * the constructor would throw IllegalArgumentException instead.
         */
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

            if (id.isEmpty()) {
                return null
            }
            if (width < 1 || height < 1) {
                return null
            }

            // negative timestamps are clamped to 0
            val timestamp2 = if (timestamp < 0) 0L else timestamp
            return Media(
                id = id,
                timestamp = timestamp2,
                width = width,
                height = height,
                coordinate = coordinate,
                screenshot = screenshot
            )
        }
    }

    init {
        Registry.register(this)

        require(id.isNotEmpty()) { "The property id can not be empty." }

        // Any non-negative timestamp passes, so values coming through create, which clamps
        // negatives, never fail here.
        require( timestamp in 0..Long.MAX_VALUE) {
            "Timestamp should be positive [timestamp=$timestamp]"
        }
        // Both sides must be at least one pixel. copy() also runs this block, so copies are
        // checked and registered again.
        require(width > 0 && height > 0) {
            "Width and height must be greater than 0 [width=$width, height=$height]."
        }
    }
}
