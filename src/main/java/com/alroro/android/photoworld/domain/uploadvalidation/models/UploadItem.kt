/*
 * Holds one image or text item queued for upload and decides from its own fields which processing
 * step applies next. It is built from photo content, from an external overlay or sticker, or as a
 * copy of another item. The mutable URL, status and server id fields carry state between steps,
 * and each predicate reads them afresh. The prerequisites order the local steps: copying needs no
 * local path, getting an upload URL needs one, uploading also needs the storage URL and a server
 * id, and validation needs status UPLOADED.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models

import android.mibedex.com.imagepicker.models.AssetItemSourceKind
import android.text.TextUtils

import com.google.gson.annotations.Expose
import com.alroro.android.photoworld.domain.enums.AmazonUploadStatus
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.UploadValidityKind
import com.alroro.android.photoworld.domain.models.ExternalImagesBase
import com.alroro.android.photoworld.domain.models.PhotoContentBase
import com.alroro.android.photoworld.enums.ImageFileKind
import com.alroro.android.photoworld.utils.DateUtils

import java.io.Serializable
import java.util.Date

class UploadItem : Serializable {

    @Expose val itemUniqueId : String?

    @Expose val localUrl : String?

    @Expose var amazonUrl : String? = null

    /**
     * The photo-content constructor sets this only for sources other than camera roll, so at most
     * one of this and localUrl is set there.
     */
    @Expose var externalApiFileUrl : String?

    @Expose var amazonFileName : String?
        get() = if (amazonUploadStatus == AmazonUploadStatus.UPLOADED) field else null

    /**
     * Both null and UNDETERMINED count as not yet uploaded in canBeUploaded and
     * shouldGetUploadUrl.
     */
    @Expose var amazonUploadStatus : AmazonUploadStatus?

    @Expose var validationStatus : UploadValidityKind?

    @Expose val imageFileKind : ImageFileKind

    @Expose val assetItemSourceKind : AssetItemSourceKind?

    @Expose val contentDate : String

    /**
     * An empty value keeps shouldGetUploadUrl true for local items and
     * shouldFetchRemoteFileAtServer true for remote items that have a file URL.
     */
    @Expose var serverId : String?

    @Expose var providerFilePath : String?

    @Expose var providerPhotoId : String?

    constructor(photoContent: PhotoContentBase, contentKind: ContentKind) {
        // Falls back to the current time when the content has no modification date.
        val photoDate = if (photoContent.lastModifiedDate == null) Date() else photoContent.lastModifiedDate

        itemUniqueId = photoContent.sourceId
        // Camera roll content keeps its local path and no file URL; any other source keeps the
        // file URL and no local path.
        localUrl = if (photoContent.sourceType == AssetItemSourceKind.CAMERA_ROLL) photoContent.localUrl else null
        externalApiFileUrl = if (photoContent.sourceType == AssetItemSourceKind.CAMERA_ROLL) null else photoContent.fileUrl
        amazonFileName = photoContent.amazonKey
        amazonUploadStatus = photoContent.amazonStatus
        validationStatus = photoContent.validationStatus
        // Only Text maps to TEXT; every other content kind, Overlay and Sticker included, becomes
        // IMAGE, so getContentKind later returns Image.
        imageFileKind = if (contentKind == ContentKind.Text) ImageFileKind.TEXT else ImageFileKind.IMAGE
        assetItemSourceKind = photoContent.sourceType
        contentDate = DateUtils.formatDate(photoDate, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS")
        serverId = photoContent.serverID
        providerFilePath = photoContent.providerFilePath
        providerPhotoId = photoContent.providerId
    }

    /**
     * External overlays and stickers get no local path or storage key, are dated now and start as
     * NON_APPLICABLE for upload.
     */
    constructor(externalImagesBase: ExternalImagesBase) {
        val externalImagesDate = Date()

        itemUniqueId = externalImagesBase.sourceId
        localUrl = null
        externalApiFileUrl = externalImagesBase.imageUrl
        amazonFileName = null
        amazonUploadStatus = AmazonUploadStatus.NON_APPLICABLE
        validationStatus = externalImagesBase.validationStatus
        // Any entity type other than Overlay becomes STICKER.
        imageFileKind = if (externalImagesBase.entityType == ContentKind.Overlay) ImageFileKind.OVERLAY else ImageFileKind.STICKER
        assetItemSourceKind = AssetItemSourceKind.EXTERNAL_IMAGE
        contentDate = DateUtils.formatDate(externalImagesDate, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS")
        serverId = externalImagesBase.serverId
        providerFilePath = null
        providerPhotoId = null
    }

    /**
     * Copies the fields one by one; amazonUrl is not copied and stays null, so canBeUploaded is
     * false on the copy until it is set.
     */
    constructor(uploadItem: UploadItem) {
        itemUniqueId = uploadItem.itemUniqueId
        localUrl = uploadItem.localUrl
        externalApiFileUrl = uploadItem.externalApiFileUrl
        // Reads through the getter, so the copy gets null unless the source's status is UPLOADED,
        // even when a key was stored.
        amazonFileName = uploadItem.amazonFileName
        amazonUploadStatus = uploadItem.amazonUploadStatus
        validationStatus = uploadItem.validationStatus
        imageFileKind = uploadItem.imageFileKind
        assetItemSourceKind = uploadItem.assetItemSourceKind
        contentDate = uploadItem.contentDate
        serverId = uploadItem.serverId
        providerFilePath = uploadItem.providerFilePath
        providerPhotoId = uploadItem.providerPhotoId
    }

    /**
     * True for a non-remote item with a local path, a storage URL and a server id that is not yet
     * uploaded or whose file validation found missing; e.g. status UPLOADED with DOES_NOT_EXIST
     * still returns true, so the file is sent again.
     */
    fun canBeUploaded() : Boolean {
        return !AssetItemSourceKind.isSourceRemote(assetItemSourceKind) &&
                !TextUtils.isEmpty(localUrl) &&
                !TextUtils.isEmpty(amazonUrl) &&
                !TextUtils.isEmpty(serverId) &&
                (amazonUploadStatus == null || amazonUploadStatus == AmazonUploadStatus.UNDETERMINED || validationStatus == UploadValidityKind.DOES_NOT_EXIST)
    }

    /**
     * Because && binds tighter than ||, this reads (local path, UPLOADED and a server id) or a
     * remote source, and either way validation must still be NOT_PROCESSED; a remote item needs no
     * server id here.
     */
    fun canValidateImage() : Boolean {
        return (!TextUtils.isEmpty(localUrl) && amazonUploadStatus == AmazonUploadStatus.UPLOADED && !TextUtils.isEmpty(serverId) || AssetItemSourceKind.isSourceRemote(assetItemSourceKind)) &&
                validationStatus == UploadValidityKind.NOT_PROCESSED
    }

    /**
     * Inverse of the kind mapping in the constructors; photo content built with
     * ContentKind.Overlay has kind IMAGE and so reports Image.
     */
    fun getContentKind() = when(imageFileKind) {
        ImageFileKind.IMAGE -> ContentKind.Image
        ImageFileKind.TEXT -> ContentKind.Text
        ImageFileKind.OVERLAY -> ContentKind.Overlay
        ImageFileKind.STICKER -> ContentKind.Sticker
    }

    /**
     * Decides by file kind, not by source kind.
     */
    fun isExternalImage() : Boolean {
        return imageFileKind == ImageFileKind.OVERLAY || imageFileKind == ImageFileKind.STICKER
    }

    fun isUploading() : Boolean {
        return !TextUtils.isEmpty(localUrl) && amazonUploadStatus == AmazonUploadStatus.UPLOADING
    }

    /**
     * Short-circuits in the order shown; the two remote-fetch checks are not included, so an item
     * needing only one of those reports false.
     */
    fun needsProcessing(): Boolean {
        return shouldCopyImage() ||
                shouldValidateExternalImage() ||
                canValidateImage() ||
                shouldGetUploadUrl() ||
                canBeUploaded()
    }

    /**
     * A local source with no local path yet must be copied first, since every other local step
     * requires that path.
     */
    fun shouldCopyImage(): Boolean {
        return !AssetItemSourceKind.isSourceRemote(assetItemSourceKind) &&
                TextUtils.isEmpty(localUrl)
    }

    fun shouldFetchRemoteFileAtServer(): Boolean {
        return AssetItemSourceKind.isSourceRemote(assetItemSourceKind) &&
                !externalApiFileUrl.isNullOrEmpty() &&
                serverId.isNullOrEmpty()
    }

    /**
     * A remote item with neither file URL nor server id, retried while validation is NOT_PROCESSED
     * or DOES_NOT_EXIST.
     */
    fun shouldFetchRemoteFileUrl(): Boolean {
        return AssetItemSourceKind.isSourceRemote(assetItemSourceKind) &&
                (
                        (externalApiFileUrl.isNullOrEmpty() && serverId.isNullOrEmpty()) &&
                        (
                            validationStatus == UploadValidityKind.NOT_PROCESSED ||
                            validationStatus == UploadValidityKind.DOES_NOT_EXIST
                        )
                )

    }

    /**
     * Shares the status test of canBeUploaded but also fires when the server id is empty; with a
     * storage URL and server id set and status UNDETERMINED, both return true.
     */
    fun shouldGetUploadUrl(): Boolean {
        return !AssetItemSourceKind.isSourceRemote(assetItemSourceKind) &&
                !TextUtils.isEmpty(localUrl) &&
                (
                        amazonUploadStatus == null ||
                        amazonUploadStatus == AmazonUploadStatus.UNDETERMINED ||
                        validationStatus == UploadValidityKind.DOES_NOT_EXIST ||
                        TextUtils.isEmpty(serverId)
                )

    }

    /**
     * Items from the ExternalImagesBase constructor start as NON_APPLICABLE, so this stays false
     * for them until the status is set to UNDETERMINED.
     */
    fun shouldValidateExternalImage(): Boolean {
        return AssetItemSourceKind.isSourceRemote(assetItemSourceKind) &&
                !TextUtils.isEmpty(externalApiFileUrl) &&
                amazonUploadStatus == AmazonUploadStatus.UNDETERMINED
    }

}
