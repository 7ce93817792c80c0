package de.obberix.maic.image

import kotlin.math.min

/**
 * Mode to describe the scale behavior.
 */
enum class ScaleMode {
    /**
     * Fill the bounding box exactly. The aspect
     * ratio may not be maintained.
     */
    FILL,
    /**
     * Keep the aspect ratio of the source and
     * fit it exactly into the target bounding box.
     * The aspect ratio will be kept and borders
     * will be left blank.
     */
    ASPECT_FIT,
    /**
     * Keep the aspect ratio of the source and
     * fill the target bounding box.
     * The aspect ratio will be kept and the parts
     * of the image that are outside the bounding
     * box will be cut off.
     */
    ASPECT_FILL;

    companion object {

        /**
         * Helper function to decide which scale mode to
         * use so that the resulting bitmap is not smaller
         * than the minimum values.
         */
        fun chooseMode(
            targetWidth: Int,
            targetHeight: Int,
            sourceWidth: Int,
            sourceHeight: Int,
            minWidth: Int,
            minHeight: Int
        ): ScaleMode {

            // This is the same factor ASPECT_FIT uses, so it predicts that mode's output size.
            // Example: a 400x200 source into a 100x100 target gives min(0.25, 0.5) = 0.25, i.e.
            // 100x50.
            val scale = min(
                targetWidth / sourceWidth.toFloat(),
                targetHeight / sourceHeight.toFloat()
            )

            val scaledWidth = (sourceWidth * scale).toInt()
            val scaledHeight = (sourceHeight * scale).toInt()

            return when {

                // Keep the fitted result if it meets both minimums, otherwise fill the whole
                // target. With a minimum of 80x80, the 100x50 above fails, so the result is
                // ASPECT_FILL.
                scaledWidth >= minWidth && scaledHeight >= minHeight -> {
                    ScaleMode.ASPECT_FIT
                }
                else -> {
                    ScaleMode.ASPECT_FILL
                }
            }
        }
    }
}
