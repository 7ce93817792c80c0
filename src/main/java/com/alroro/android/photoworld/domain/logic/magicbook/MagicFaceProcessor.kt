/*
 * Runs the analyzer over every photo item in the groups. For each result it finds the item with
 * the same media id and unions that result's face boxes into one rectangle in pixel coordinates.
 * It then rotates the rectangle by the item's EXIF orientation and scales it from oriented size to
 * display size. Finally it stores the rectangle as the item's region and marks the item selected.
 * Items with no matching result are left untouched.
 */
package com.alroro.android.photoworld.domain.logic.magicbook

import android.graphics.Rect
import com.alroro.android.photoworld.domain.extensions.LinkedList
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzer
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerProgress
import com.alroro.android.photoworld.domain.models.magibook.PhotoGroup
import com.alroro.android.photoworld.domain.models.magibook.PhotoItem
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.utils.ImageUtils

class MagicFaceProcessor(private val analyzer: IMediaAnalyzer): IMagicFaceProcessor {

    fun applyFaceDetection(groups: LinkedList<PhotoGroup>, progress: IMediaAnalyzerProgress?) {
        // create list of assets
        val files: MutableList<PhotoItem> = mutableListOf()
        val itemList = groups.toList()
        itemList.forEach { files.addAll(it.items) }

        val analyzerItems = analyzer.analyzePhotoItems(files, progress)
        analyzerItems.forEach { analyzerItem ->
            val item = files.firstOrNull { it.assetPair.first == analyzerItem.mediaId }
            item?.let {
                // This rectangle starts empty, so Rect.union replaces it with the first face box.
                // If a result has no faces, this -1 rectangle is what gets rotated, scaled and
                // stored.
                var faceUnion = Rect(-1, -1, -1, -1)
                // figure out biggest face - at the moment all faces
                analyzerItem.faces.forEach { mediaFace ->
                    // unscale the region
                    mediaFace.boundingBox?.let {
                        val unscaledRegion = (it)
                        // Bounding boxes are fractions of the analyzed image. For example, width
                        // 4000 and left 0.25 give x = 1000.
                        val faceRegion = Rect(
                            (analyzerItem.width * unscaledRegion.left).toInt(),
                            (analyzerItem.height * unscaledRegion.top).toInt(),
                            (analyzerItem.width * unscaledRegion.right).toInt(),
                            (analyzerItem.height * unscaledRegion.bottom).toInt()
                        )
                        faceUnion.union(RectT(faceRegion).createRect())
                    }
                }

                val exifRotation = ImageUtils.exifOrientationToRotation(it.orientation)
                val rotatedRegion = RectT(faceUnion).rotate(exifRotation.toFloat(), it.orientedSize)
                // Maps oriented-image pixels to thumbnail pixels. For example, display max 512
                // over oriented max 4096 gives 0.125. A display size of 0x0 gives 0, which is
                // replaced by 1.
                var scale = it.displaySize.max().toDouble() / it.orientedSize.max().toDouble()
                if (scale == 0.0) { // if something weird happens here :-)
                    scale = 1.0
                }
                val scaledRegion = rotatedRegion.scale(scale)

                it.region = scaledRegion
                it.selected = true
            }
        }
    }
}
