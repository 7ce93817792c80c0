package com.alroro.android.photoworld.domain.models.magibook

import android.media.ExifInterface
import android.mibedex.com.imagepicker.models.AssetItemSourceKind

import com.google.gson.annotations.SerializedName
import com.alroro.android.photoworld.utils.models.SizeT

import java.util.Date

/**
 * An image asset that shall be displayed in our MagicBook, with its dates,
 * location, bucket and size.
 * There is currently no relation between image and thumbnail
 */
class MPImage(id: String, imageFilePath: String, taken: Date, orientation: Int) : MPImageBase(id, imageFilePath, orientation) {

    /**
     * Stays 0x0 unless Gson fills it from the "size" key.
     */
    @SerializedName("size")
    val size: SizeT = SizeT(0, 0)

    @SerializedName("taken")
    val takenDate: Date = taken

    @SerializedName("modified")
    var modifiedDate: Date = Date(0)

    @SerializedName("latitude")
    var latitude: Double = 0.0

    /**
     * Renaming the key changes which JSON field Gson reads and writes.
     */
    @SerializedName("longtitude") //TODO: needs to be renamed to longitude
    var longitude: Double = 0.0

    @SerializedName("bucketId")
    var bucketId: String = ""

    @SerializedName("bucketDisplayName")
    var bucketDisplayName: String = ""

    @SerializedName("added")
    var addedDate: Date = Date(0)

    @SerializedName("title")
    var title: String = ""

    @SerializedName("mimeType")
    var mimeType: String = ""

    fun getFilePath(): String = imageFilePath

    /**
     * Images of the media store are camera-roll images, as in toAssetIDKindPair.
     */
    fun getKind(): AssetItemSourceKind = AssetItemSourceKind.CAMERA_ROLL

    fun setTakenDate(date: Date) {

    }

    @SerializedName("orientedSize")
    private var orientedSizeCache: SizeT? = null

    // will account for EXIF orientation and cache the size
    val orientedSize: SizeT get() {
        // Computed once, so later changes to size are not reflected, and a value restored from
        // "orientedSize" is returned unchanged. For example, 4000x3000 with ROTATE_90 becomes
        // 3000x4000.
        if (orientedSizeCache == null) {
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 ->
                    // switch width, height
                    orientedSizeCache = SizeT(size.height, size.width)

                else ->
                    orientedSizeCache = SizeT(size.width, size.height)
            }
        }

        return orientedSizeCache!!
    }

    /**
     * Transforms the non-list members of this object into a AssetIDKindPair
     */
    fun toAssetIDKindPair(): AssetIDKindPair {
        // The kind is always CAMERA_ROLL here, whatever the image's source.
        val assetIDKindPair = AssetIDKindPair(id, imageFilePath, AssetItemSourceKind.CAMERA_ROLL)

        assetIDKindPair.setModifiedDate(modifiedDate)
        assetIDKindPair.setTakenDate(takenDate)

        return assetIDKindPair
    }

    fun setAssetId(assetId: String) {

    }

    fun setImageFilePath(imageFilePath: String) {

    }
}
