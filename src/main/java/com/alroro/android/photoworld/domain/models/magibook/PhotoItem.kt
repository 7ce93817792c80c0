/*
 * Wraps an MPImage as an analysis item, copying its asset pair, oriented size, taken date, file
 * path, orientation and coordinates once at construction; display size, region, selection, label
 * and score start from defaults and stay mutable.
 */
package com.alroro.android.photoworld.domain.models.magibook

import android.graphics.Bitmap

import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.utils.models.SizeT

import java.util.Date

class PhotoItem(val asset: MPImage, thumbnailItem: MPImageThumbnail?) : ImageAnalysisItem() {

    var assetPair: AssetIDKindPair
    var displaySize: SizeT
    var region: RectT
    val size: SizeT
    /**
     * Same as size, which is already oriented.
     */
    val orientedSize: SizeT
        get() = size
    val filePath: String
    val takenDate: Date?
    val orientation: Int
    val longitude: Double
    val latitude: Double
    /**
     * Java callers see the getter as isSelected.
     */
    @get:JvmName("isSelected")
    var selected: Boolean = false
    var label: String = ""
    var score: Float

    init {
        assetPair = asset.toAssetIDKindPair()
        displaySize = SizeT(0, 0)
        region = RectT()
        // For a 4000x3000 asset with ROTATE_90 orientation this stores 3000x4000.
        size = asset.orientedSize
        val rectOrientation = asset.orientedSize.rectOrientation
        takenDate = asset.takenDate
        val modifiedDate = asset.modifiedDate
        setExcluded(false)
        setWeight(0.0f)
        score = 0.0f
        setThumbnail(null)
        filePath = asset.imageFilePath

        orientation = asset.orientation
        longitude = asset.longitude
        latitude = asset.latitude
        val thumbnailFilePath = thumbnailItem?.imageFilePath

    }

    fun setExcluded(excluded: Boolean) {

    }

    fun setThumbnail(thumbnail: Bitmap?) {

    }

    fun setWeight(weight: Float) {

    }
}
