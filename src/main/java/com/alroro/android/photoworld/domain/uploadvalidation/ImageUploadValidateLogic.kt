/*
 * Checks images already uploaded to the server and writes each verdict back to local state. Every
 * repo call goes through authenticateLogic, which supplies the ID token and may yield null, so
 * callers get null, false or just a log line. validateImages turns the raw server reply into
 * ValidateUploadT records with status strings. validatePrint and validateUploadItem build the
 * request and pass results to handleValidateResult, which routes each one to external-image logic
 * or to PhotoContentLogic by source kind. Failures in those two methods are logged, not thrown.
 */
package com.alroro.android.photoworld.domain.uploadvalidation

import android.mibedex.com.imagepicker.models.AssetItemSourceKind
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic
import com.alroro.android.photoworld.domain.enums.UploadValidityKind
import com.alroro.android.photoworld.domain.logic.PhotoContentLogic
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic
import com.alroro.android.photoworld.domain.models.Print
import com.alroro.android.photoworld.domain.models.ValidateUploadT
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoImageValidationStatus
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoFetchImageRequest
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoImagesBatchRequest
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoImagesBatchResponse
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoValidateImage
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoValidateImageType
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoValidateImagesRequest
import com.alroro.android.photoworld.domain.uploadvalidation.models.UploadUrlWithKey
import com.alroro.android.photoworld.domain.uploadvalidation.models.ValidateUploadM
import com.alroro.android.photoworld.domain.uploadvalidation.models.ValidateUploadsT
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.models.SizeT

import javax.inject.Inject

class ImageUploadValidateLogic @Inject constructor(private val repo: IImageUploadValidateRepo, private val authenticateLogic: IAuthenticateLogic, private val externalImagesLogic: IExternalImagesLogic) : IAlroroImageUploadValidateLogic {

    /**
     * Sends one validation request and copies each returned image into a ValidateUploadT; a null
     * authenticated reply gives null, and callers wrap the call in try.
     */
    @Throws(Exception::class)
    private fun validateImages(validateImageRequest: PsoValidateImagesRequest): ValidateUploadsT? = authenticateLogic
            .executeAuthenticatedWithParam(repo::validateImages, validateImageRequest)
            ?.let { response ->
                ValidateUploadsT().also {
                    // A missing mImages list leaves uploads null rather than empty.
                    it.uploads = response.mImages?.map { item ->
                        ValidateUploadT().also {
                            it.publicId = item.uuid
                            it.clientFileId = item.clientFileId
                            // A missing size or dimension falls back to 0, e.g. width 800 with no
                            // height gives SizeT(800, 0).
                            it.imageSize = SizeT(item.size?.width ?: 0, item.size?.height ?: 0)
                            // Server status strings map onto UploadValidityKind kinds; any other
                            // value becomes INVALID.
                            it.status = when (item.status) {
                                PsoImageValidationStatus.Valid.status -> UploadValidityKind.VALID.kind
                                PsoImageValidationStatus.TooLarge.status -> UploadValidityKind.TOO_LARGE.kind
                                PsoImageValidationStatus.DoesNotExist.status -> UploadValidityKind.DOES_NOT_EXIST.kind
                                PsoImageValidationStatus.Invalid.status -> UploadValidityKind.DOES_NOT_EXIST.kind
                                else -> UploadValidityKind.INVALID.kind
                            }
                        }
                    }
                }
            }

    /**
     * Nulls are sent as empty strings. The result always carries INVALID status, so only publicId
     * and clientFileId come from the server.
     */
    @Throws(Exception::class)
    override fun getRemoteImagesServerId(validateUpload: ValidateUploadM): ValidateUploadT? {
        return authenticateLogic
            .executeAuthenticatedWithParam(
                repo::fetchImage,
                PsoFetchImageRequest(validateUpload.clientFileId.orEmpty(), validateUpload.url.orEmpty()))
            ?.let {
                ValidateUploadT().also { upload ->
                    upload.publicId = it.uuid
                    upload.status = UploadValidityKind.INVALID.kind
                    upload.clientFileId = it.clientFileId
                }
            }
    }

    /**
     * A null reply returns null, but a reply missing url or uuid throws NullPointerException.
     */
    override fun getUploadUrl() = authenticateLogic
            .executeAuthenticated(repo::requestUploadUrl)
            ?.let { UploadUrlWithKey(it.url!!, it.uuid!!) }

    /**
     * Returns true only when every collected image comes back VALID. A null print, a null response
     * or any exception gives false, while a print with nothing to send still posts an empty
     * request and returns true if the result list is empty.
     */
    override fun validatePrint(print: Print?): Boolean {
        print?.let { currentPrint ->
            var printValid = false
            try {
                var allItemsValid = true
                val validateItems = mutableListOf<PsoValidateImage>()
                // Results come back keyed by clientFileId, so this map lets them be routed by
                // sourceId; a repeated sourceId keeps the last kind but is still sent twice.
                val clientFileIdAssetItemSources = mutableMapOf<String, AssetItemSourceKind>()
                // Page photos count only when serverID, sourceId and sourceType are all set, and
                // others are skipped silently; map is used here only for its side effects.
                currentPrint.pages.map { item -> item.pageContents.map { pageContent ->
                    pageContent.photoContentBase?.let { photoContentBase ->
                        if (photoContentBase.serverID != null && photoContentBase.sourceId != null && photoContentBase.sourceType != null) {
                            clientFileIdAssetItemSources[photoContentBase.sourceId!!] = photoContentBase.sourceType!!
                            validateItems.add(PsoValidateImage(photoContentBase.serverID!!, photoContentBase.sourceId!!,
                                PsoValidateImageType.Customer.type)) }
                        }
                    } }
                // External images need serverId and sourceId, are always tagged EXTERNAL_IMAGE and
                // are sent as Asset type.
                currentPrint.externalImages.map { item ->
                    item.let { externalImagesBase ->
                        if ((externalImagesBase.serverId != null) && (externalImagesBase.sourceId != null)) {
                            clientFileIdAssetItemSources[externalImagesBase.sourceId!!] = AssetItemSourceKind.EXTERNAL_IMAGE
                            validateItems.add(PsoValidateImage(externalImagesBase.serverId!!, externalImagesBase.sourceId!!, PsoValidateImageType.Asset.type))
                        } } }
                validateImages(PsoValidateImagesRequest(validateItems))?.let {
                    try {
                        it.uploads.forEach { item ->
                            if (item.validityKind() != UploadValidityKind.VALID) {
                                allItemsValid = false
                                // A clientFileId that no collected item had as sourceId falls back
                                // to CAMERA_ROLL.
                                handleValidateResult(item,
                                    clientFileIdAssetItemSources[item.clientFileId]
                                            ?: AssetItemSourceKind.CAMERA_ROLL)
                            }
                        }
                        // Set only after the loop finishes, so an exception from
                        // handleValidateResult leaves the print invalid even if every earlier item
                        // was valid.
                        printValid = allItemsValid
                    } catch (exception: Exception) {
                        Logger.logError(TAG, exception.message, exception)
                    }
                } ?: run {
                    // On a null response, logs the ids joined with semicolons, e.g. "a;b;" for ids
                    // a and b, and printValid stays false.
                    val itemIds = java.lang.StringBuilder()
                    validateItems.forEach { item -> itemIds.append(item.clientFileId + ";") }
                    Logger.logErrorMessage(TAG, "Validate failed itemIds: $itemIds")
                }
            } catch (ex: Exception) {
                Logger.logError(TAG, ex.message, ex)
            }
            return printValid
        }
        return false
    }

    /**
     * Wraps the UUIDs in a request and returns the authenticated reply, or null.
     */
    override fun getImagesBatch(imageUuids: List<String>): PsoImagesBatchResponse? = authenticateLogic
        .executeAuthenticatedWithParam(repo::fetchImagesBatch, PsoImagesBatchRequest(imageUuids))

    /**
     * Unlike validatePrint, every result, VALID or not, goes to handleValidateResult, and no
     * outcome is returned to the caller.
     */
    override fun validateUploadItem(validateUpload: ValidateUploadM) {
        try {
            validateImages(PsoValidateImagesRequest(
                listOf(PsoValidateImage(validateUpload.serverId,
                    validateUpload.clientFileId, PsoValidateImageType.Customer.type))))?.let {
                try {
                    // validateUpload.source decides the routing for every result through
                    // AssetItemSourceKind.get.
                    it.uploads.forEach { item ->
                        handleValidateResult(item,
                            AssetItemSourceKind.get(validateUpload.source))
                    }
                } catch (exception: Exception) {
                    Logger.logError(TAG, exception.message, exception)
                }
            } ?: run {
                Logger.logErrorMessage(TAG, "Validate failed itemId: " + validateUpload.clientFileId)
            }
        } catch (ex: Exception) {
            Logger.logError(TAG, ex.message, ex)
        }
    }

    /**
     * No setting is consulted.
     */
    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Logs non-VALID items, then records the verdict: external images by clientFileId through
     * externalImagesLogic, and everything else by passing the whole record to a new
     * PhotoContentLogic.
     */
    @Throws(Exception::class)
    private fun handleValidateResult(uploadValidation: ValidateUploadT, assetItemSourceKind: AssetItemSourceKind) {
        if (uploadValidation.validityKind() != UploadValidityKind.VALID) {
            Logger.logInfo(TAG, String.format("Item %s NOT validated.", uploadValidation.clientFileId))
        }
        if (assetItemSourceKind.isExternalImage()) {
            externalImagesLogic.updateValidationStatus(uploadValidation.clientFileId, uploadValidation.validityKind())
        } else {
            PhotoContentLogic().updatePhotoContentWithValidationResult(uploadValidation)
        }
    }

    companion object {
        private val TAG = ImageUploadValidateLogic::class.java.simpleName
    }
}
