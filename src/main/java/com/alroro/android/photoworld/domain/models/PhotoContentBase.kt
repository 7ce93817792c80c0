/*
 * Holds one photo's serializable record (source, URLs, sizes, upload and validation statuses,
 * modification date and a face frame) and derives values from it. Int codes pass through the
 * enums' get lookups, either in the full constructor or in the setters. Orientation comes from the
 * full size and falls back to the thumbnail size; the two orientation comparators sort on it. The
 * reorder comparators sort by modification date and then by id. isSamePhoto compares the first
 * kind of URL that both records have filled in.
 */
package com.alroro.android.photoworld.domain.models

import android.graphics.Rect
import android.mibedex.com.imagepicker.models.AssetItemSourceKind

import com.alroro.android.photoworld.domain.enums.AmazonUploadStatus
import com.alroro.android.photoworld.domain.enums.UploadValidityKind
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.utils.models.RectOrientation
import com.alroro.android.photoworld.utils.models.SizeT

import java.io.Serializable
import java.util.Comparator
import java.util.Date

open class PhotoContentBase() : Serializable {

    /**
     * Used as the tie-breaker in the reorder comparators when two dates are equal; there it must
     * be non-null, or the !! throws.
     */
    var id: Long? = null
    var serverID: String? = null
    var sourceId: String? = null
    var sourceType: AssetItemSourceKind? = null
    var localUrl: String? = null
    var fileUrl: String? = null
    /**
     * Full-size dimensions, preferred over thumbnailSize for orientation and used as the numerator
     * of the photo-to-thumbnail scale.
     */
    var size: SizeT? = null
    var thumbnailUrl: String? = null
    var thumbnailSize: SizeT? = null
    var amazonKey: String? = null
    var amazonStatus: AmazonUploadStatus? = null
    var validationStatus: UploadValidityKind? = null
    var lastModifiedDate: Date? = null
    var orderID: Long? = null
    /**
     * Holds full-size photo coordinates when set through the RectT overload of setThumbFacesFrame.
     */
    var facesFrame: RectT? = null
    var providerFilePath: String? = null
    var isStockPhoto: Boolean = false
    var providerId: String? = null

    // MARKER Constructors

    constructor(
        id: Long?,
        serverID: String,
        sourceId: String,
        sourceType: Int?,
        localUrl: String,
        fileUrl: String,
        size: SizeT,
        thumbnailUrl: String,
        thumbnailSize: SizeT,
        amazonKey: String,
        amazonStatus: Int?,
        validationStatus: Int?,
        lastModifiedDate: Date,
        orderID: Long?,
        facesFrame: RectT,
        providerFilePath: String,
        stockPhoto: Boolean,
        providerId: String
    ) : this() {
        this.id = id
        this.serverID = serverID
        this.sourceId = sourceId
        // A null code leaves the field null; otherwise the enum's get lookup maps it, and the two
        // status codes below are handled the same way.
        this.sourceType = sourceType?.let { AssetItemSourceKind.get(it) }
        this.localUrl = localUrl
        this.fileUrl = fileUrl
        this.size = size
        this.thumbnailUrl = thumbnailUrl
        this.thumbnailSize = thumbnailSize
        this.amazonKey = amazonKey
        this.amazonStatus = amazonStatus?.let { AmazonUploadStatus.get(it) }
        this.validationStatus = validationStatus?.let { UploadValidityKind.get(it) }
        this.lastModifiedDate = lastModifiedDate
        this.orderID = orderID
        this.facesFrame = facesFrame
        this.providerFilePath = providerFilePath
        this.isStockPhoto = stockPhoto
        this.providerId = providerId
    }

    /**
     * Copies every field by assignment, so object values such as size, facesFrame and the mutable
     * lastModifiedDate are shared with the source rather than duplicated.
     */
    constructor(photoContentBase: PhotoContentBase) : this() {
        id = photoContentBase.id
        serverID = photoContentBase.serverID
        sourceId = photoContentBase.sourceId
        sourceType = photoContentBase.sourceType
        localUrl = photoContentBase.localUrl
        fileUrl = photoContentBase.fileUrl
        size = photoContentBase.size
        thumbnailUrl = photoContentBase.thumbnailUrl
        thumbnailSize = photoContentBase.thumbnailSize
        amazonKey = photoContentBase.amazonKey
        amazonStatus = photoContentBase.amazonStatus
        validationStatus = photoContentBase.validationStatus
        lastModifiedDate = photoContentBase.lastModifiedDate
        orderID = photoContentBase.orderID
        facesFrame = photoContentBase.facesFrame
        providerFilePath = photoContentBase.providerFilePath
        isStockPhoto = photoContentBase.isStockPhoto
        providerId = photoContentBase.providerId
    }

    // MARKER Getters

    open fun getPhotoOrientation(): RectOrientation{
        // Square is returned when neither size is known.
        var result: RectOrientation = RectOrientation.Square
        val photoSize = size
        val photoThumbSize = thumbnailSize
        if(photoSize != null ){
            result = photoSize.getRectOrientation()
        } else if(photoThumbSize != null){
            result = photoThumbSize.getRectOrientation()
        }

        return result
    }

    // MARKER Setters

    fun setAmazonStatus(amazonStatus: Int?) {
        this.amazonStatus = if (amazonStatus == null) null else AmazonUploadStatus.get(amazonStatus)
    }

    fun setSourceType(sourceType: Int?) {
        this.sourceType = if (sourceType == null) null else AssetItemSourceKind.get(sourceType)
    }

    fun setThumbFacesFrame(thumbFacesFrame: RectT?) {
        // A null or empty input still replaces facesFrame, with a new RectT() rather than null.
        var scaledFaceFrame = RectT()
        if (thumbFacesFrame != null && !thumbFacesFrame.isEmpty) {
            // Maps thumbnail coordinates to full-size ones. For example, a 4000-wide photo with a
            // 400-wide thumbnail gives 10.0, and the frame is scaled by that factor. Both sizes
            // must be set whenever a non-empty frame is passed, or the !! throws.
            val photoToThumbScale = size!!.width.toDouble() / thumbnailSize!!.width
            scaledFaceFrame = RectT(thumbFacesFrame).scale(photoToThumbScale.toDouble())
        }

        this.facesFrame = scaledFaceFrame
    }

    fun setThumbFacesFrame(thumbFacesFrame: Rect?) {
        // Unlike the RectT overload, this copies the frame without scaling and throws on null.
        this.facesFrame = RectT(thumbFacesFrame!!)
    }

    fun setValidationStatus(validationStatus: Int?) {
        this.validationStatus = if (validationStatus == null) null else UploadValidityKind.get(validationStatus)
    }

    // MARKER Public

    fun getPhotoToThumbScale(): Float {
        // Same ratio as in setThumbFacesFrame: for example, 3000 / 600 gives 5.0. Both sizes are
        // required.
        return size!!.width.toFloat() / thumbnailSize!!.width
    }

    fun isSamePhoto(photoContentBase: PhotoContentBase?): Boolean {
        if (photoContentBase != null) {

            // MARKER Fast check
            val myFileUrl = fileUrl
            val nuFileUrl = photoContentBase.fileUrl
            // The first URL kind filled in on both sides decides. If both fileUrls are set but
            // differ, the result is false even when the localUrls match.
            if (myFileUrl != null && !myFileUrl.isEmpty() && nuFileUrl != null && !nuFileUrl.isEmpty()) {
                return myFileUrl.equals(nuFileUrl, ignoreCase = true)
            }

            val myLocalUrl = localUrl
            val nuLocalUrl = photoContentBase.localUrl
            if (myLocalUrl != null && !myLocalUrl.isEmpty() && nuLocalUrl != null && !nuLocalUrl.isEmpty()) {
                return myLocalUrl.equals(nuLocalUrl, ignoreCase = true)
            }

            val myThumbnailUrl = thumbnailUrl
            val nuThumbnailUrl = photoContentBase.thumbnailUrl
            // Thumbnail URLs are the last resort; if either side lacks one, the photos count as
            // different.
            return myThumbnailUrl != null && !myThumbnailUrl.isEmpty() && nuThumbnailUrl != null && !nuThumbnailUrl.isEmpty() && myThumbnailUrl.equals(nuThumbnailUrl, ignoreCase = true)
        }

        // A null argument is never the same photo.
        return false
    }

    // MARKER Comparator

    class PhotoContentBaseOrientationComparator : Comparator<PhotoContentBase> {


        /**
         * Sorts by orientation code, then by date. When the codes match but either date is
         * missing, the two photos count as equal.
         */
        override fun compare(lhs: PhotoContentBase, rhs: PhotoContentBase): Int {
            val lhsCode = lhs.getPhotoOrientation().getCode()
            val rhsCode = rhs.getPhotoOrientation().getCode()
            var result = lhsCode.compareTo(rhsCode)

            if (result == 0 && lhs.lastModifiedDate != null && rhs.lastModifiedDate != null) {
                result = lhs.lastModifiedDate!!.compareTo(rhs.lastModifiedDate)
            }

            return result
        }
    }

    /**
     * Gives the same ordering as PhotoContentBaseOrientationComparator.
     */
    class PhotoContentOrientationComparator : Comparator<PhotoContentBase> {

        override fun compare(lhs: PhotoContentBase, rhs: PhotoContentBase): Int {
            val lhsCode = lhs.getPhotoOrientation()
            val rhsCode = rhs.getPhotoOrientation()
            var result = lhsCode.getCode().compareTo(rhsCode.getCode())

            if (result == 0 && lhs.lastModifiedDate != null && rhs.lastModifiedDate != null) {
                result = lhs.lastModifiedDate!!.compareTo(rhs.lastModifiedDate)
            }

            return result
        }
    }

    class ReorderOldestNewestComparator : Comparator<PhotoContentBase> {
        override fun compare(left: PhotoContentBase, right: PhotoContentBase): Int {
            // Photos without a date sort before dated ones, and two undated photos are equal.
            if (left.lastModifiedDate == null && right.lastModifiedDate != null) {
                return -1
            } else if (right.lastModifiedDate == null) {
                return if (left.lastModifiedDate == null) 0 else 1
            }

            // Equal dates fall back to ascending id, which must be non-null on both sides.
            var result = left.lastModifiedDate!!.compareTo(right.lastModifiedDate)
            if (result == 0) {
                val leftId = left.id!!
                val rightId = right.id!!
                result = if (leftId < rightId) -1 else if (leftId == rightId) 0 else 1
            }

            return result
        }
    }

    class ReorderNewestOldestComparator : Comparator<PhotoContentBase> {
        override fun compare(left: PhotoContentBase, right: PhotoContentBase): Int {
            // Mirror of ReorderOldestNewestComparator: undated photos sort last and dated ones go
            // newest first.
            if (right.lastModifiedDate == null && left.lastModifiedDate != null) {
                return -1
            } else if (left.lastModifiedDate == null) {
                return if (right.lastModifiedDate == null) 0 else 1
            }

            // Swapping right and left reverses the order, so equal dates fall back to descending
            // id.
            var result = right.lastModifiedDate!!.compareTo(left.lastModifiedDate)
            if (result == 0) {
                val leftId = right.id!!
                val rightId = left.id!!
                result = if (leftId < rightId) -1 else if (leftId == rightId) 0 else 1
            }

            return result
        }
    }

    companion object
}
