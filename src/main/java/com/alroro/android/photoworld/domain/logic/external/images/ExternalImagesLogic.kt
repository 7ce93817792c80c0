/*
 * Keeps per-print records of external images, such as stickers and overlays, in step with the
 * print's content and with the shared upload queue in DataHolder. Records are keyed by entity id,
 * content kind and print id. New records get a random sourceId that is also queued for upload, and
 * deleteImage removes both the queue entry and the record, so the two stay paired by sourceId. The
 * two update methods, invalidateUploads and copyToPrint wrap their writes in a begin,
 * setTransactionSuccessful, end sequence; the list-based delete and save methods open no
 * transaction. The injected remover decides whether a record is still in use before
 * removeUnusedImage deletes it.
 */
package com.alroro.android.photoworld.domain.logic.external.images

import com.alroro.android.photoworld.DataHolder
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.InvalidateUploadsType
import com.alroro.android.photoworld.domain.enums.UploadValidityKind
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic
import com.alroro.android.photoworld.domain.models.ExternalImagesBase
import com.alroro.android.photoworld.enums.PendingUploadsKind
import com.alroro.android.photoworld.logger.Logger
import java.util.UUID
import javax.inject.Inject

class ExternalImagesLogic @Inject constructor(
    private val externalImagesRepository: IExternalImagesRepository,
    private val externalImagesRemover: IExternalImagesRemover,
    private val stickerContentRepository: IStickerContentRepository,
    private val pageContentRepository: IPageContentRepository,
    @Suppress("unused") private val appConfigRepo: IAppConfigRepo,
) : DomainBaseLogic(), IExternalImagesLogic {

    companion object {
        /**
         * Tag passed to Logger.logError by the two update methods that log and swallow errors.
         */
        private val TAG: String = ExternalImagesLogic::class.java.simpleName
    }

    /**
     * Drops the queued upload entry before the database record, both under the sourceId that
     * createOrGetExternalImage registered; it runs inside the caller's transaction when there is
     * one.
     */
    private fun deleteImage(image: ExternalImagesBase) {
        DataHolder.getInstance().removeUpload(image.sourceId)
        this.externalImagesRepository.deleteExternalImage(image)
    }

    /**
     * Each record of the print goes through deleteImage, so its upload entry is removed as well.
     */
    private fun deleteAllForPrint(printId: Long){
        externalImagesRepository.findAllByPrintId(printId)
            .forEach { deleteImage(it) }
    }

    /**
     * invalidate all the uploads: reset server id and validation status so they get processed again
     */
    private fun invalidateAllForPrint(printId: Long){
        // Records keep their sourceId and stay in the table; only serverId and status are reset,
        // and the upload queue is not touched here.
        externalImagesRepository.findAllByPrintId(printId)
            .forEach{ it.serverId = ""; it.validationStatus = UploadValidityKind.NOT_PROCESSED; externalImagesRepository.updateExternalImage(it) }
    }

    private fun requeueForAlroroBackend(printId: Long){
        // Stickers are registered before overlays. Both go through createOrGetExternalImage, so
        // existing records are left as they are and only missing ones are inserted and queued.
        addMissingStickers(printId)
        addMissingOverlays(printId)
    }

    private fun addMissingOverlays(printId: Long){
        val duplicatesSet = mutableListOf<String>()
        /*
         the same overlay url on multiple pages is registered only once
         */
        pageContentRepository.listContentsForPrint(printId).forEach { content->
            val overlayUrl = content.overlayServerHighDefImageUrl
            // Contents with no overlay URL are skipped. The URL serves as the entity id too, so
            // pages with overlays A, A and B lead to two calls, one for A and one for B.
            if(overlayUrl != null) {
                val existing = duplicatesSet.find { it == overlayUrl }
                if (existing.isNullOrEmpty()) {
                    createOrGetExternalImage(
                        printId,
                        overlayUrl,
                        ContentKind.Overlay,
                        overlayUrl
                    )
                    duplicatesSet.add(overlayUrl)
                }
            }
        }
    }
    private fun addMissingStickers(printId: Long) {
        val duplicatesSet = mutableListOf<String>()
        /*
         a sticker can occur multiple times on the same print; each sticker id is registered only once
         */
        stickerContentRepository.getStickersForPrint(printId).forEach { sticker ->
            val existing = duplicatesSet.find { sticker.stickerId == it }
            // For stickers s1, s1 and s2 on one print this makes two calls, one for s1 and one for
            // s2; the sticker id is the entity id and the sticker's imageUrl is the image URL.
            if(existing.isNullOrEmpty()) {
                createOrGetExternalImage(
                    printId,
                    sticker.stickerId,
                    ContentKind.Sticker,
                    sticker.imageUrl
                )
                duplicatesSet.add(sticker.stickerId)
            }
        }
    }

    override fun findByEntity(
        sourceList: List<ExternalImagesBase>,
        entityUUID: String,
        entityType: ContentKind,
        printId: Long,
    ): ExternalImagesBase? {
        // Searches only the given list, not the repository, and returns the first entry matching
        // all three keys, or null.
        return sourceList.firstOrNull {
            it.entityUUID == entityUUID
                && it.entityType == entityType
                && it.printId == printId
        }
    }

    /**
     * Returns the registered image of the entity; registers a new one and queues it for upload if missing
     */
    override fun createOrGetExternalImage(
        printId: Long?,
        externalImageId: String?,
        contentKind: ContentKind?,
        imageUrl: String?,
    ): ExternalImagesBase? {

        // Any null argument returns null with nothing read or written.
        if (null == printId || null == externalImageId || null == contentKind || null == imageUrl) {
            return null
        }

        // The lookup uses the same three-part key as findByEntity; an existing record is returned
        // unchanged, even when imageUrl differs from its stored URL.
        var listEntry: ExternalImagesBase? = externalImagesRepository.findByEntity(externalImageId, contentKind, printId)

        if (listEntry == null) {
            listEntry = ExternalImagesBase()
            // The fresh random sourceId identifies the record both in the repository and in the
            // upload queue.
            listEntry.sourceId = UUID.randomUUID().toString()
            listEntry.imageUrl = imageUrl
            listEntry.entityUUID = externalImageId
            listEntry.entityType =  contentKind
            listEntry.validationStatus = UploadValidityKind.NOT_PROCESSED
            listEntry.printId = printId
            this.externalImagesRepository.insertExternalImage(listEntry)
            // Queued only after the insert, so a failed insert leaves nothing queued; this method
            // opens no transaction of its own.
            DataHolder.getInstance().addUploadEntry(PendingUploadsKind.Queued, listEntry.sourceId)
        }

        return listEntry
    }


    /**
     * The transaction is marked successful only after the write succeeds, while endTransaction always runs. Errors are
     * logged and swallowed, and an unknown sourceId does nothing.
     */
    override fun updateValidationStatus(sourceId: String, uploadValidityKind: UploadValidityKind) {
        externalImagesRepository.beginTransaction()
        try {
            val listEntry = this.externalImagesRepository.getExternalImageBySourceId(sourceId)
            if(listEntry != null) {
                listEntry.validationStatus = uploadValidityKind
                this.externalImagesRepository.updateExternalImage(listEntry)
            }
            // Also reached when no record matched, so the empty transaction is still marked
            // successful.
            externalImagesRepository.setTransactionSuccessful()
        } catch (e:Exception) {
            Logger.logError(TAG, e.message, e)
        } finally {
            externalImagesRepository.endTransaction()
        }
    }

    /**
     * Unlike the update methods, errors here propagate once endTransaction has run; other types do
     * nothing.
     */
    override fun invalidateUploads(printId: Long, invalidateUploadsType: InvalidateUploadsType) {
        externalImagesRepository.beginTransaction()
        try {
            when (invalidateUploadsType) {
                // The Mibedex switch deletes the records and their upload entries, while the
                // Alroro switch only adds missing ones.
                InvalidateUploadsType.SwitchToMibedexBackend -> deleteAllForPrint(printId)
                InvalidateUploadsType.SwitchToAlroroBackend -> requeueForAlroroBackend(printId)
                InvalidateUploadsType.InvalidateUploads -> invalidateAllForPrint(printId)
                else -> {}
            }
            // An exception from any branch skips this call, leaving the transaction not marked
            // successful.
            externalImagesRepository.setTransactionSuccessful()
        } finally {
            externalImagesRepository.endTransaction()
        }
    }

    override fun copyToPrint(
        oldExternalImagesList: List<ExternalImagesBase>,
        printId: Long,
    ): List<ExternalImagesBase> {
        val newExternalImagesList = mutableListOf<ExternalImagesBase>()
        externalImagesRepository.beginTransaction()
        try {
            oldExternalImagesList.forEach {
                // copy(printId) gives the entry for the target print; unlike
                // createOrGetExternalImage, no upload entry is queued for it.
                val newEntry = it.copy(printId)
                this.externalImagesRepository.insertExternalImage(newEntry)
                newExternalImagesList.add(newEntry)
            }
            externalImagesRepository.setTransactionSuccessful()
        } finally {
            externalImagesRepository.endTransaction()

        }
        // Entries come back in input order, and an empty input gives an empty list. If an insert
        // throws, the exception propagates and no list is returned.
        return newExternalImagesList
    }

    /**
     * Follows the same transaction pattern as updateValidationStatus: errors are logged and
     * swallowed, and an unknown sourceId changes nothing.
     */
    override fun updateServerId(sourceId: String, serverId: String) {
        externalImagesRepository.beginTransaction()
        try {
            val listEntry = this.externalImagesRepository.getExternalImageBySourceId(sourceId)
            if(listEntry != null) {
                listEntry.serverId = serverId
                this.externalImagesRepository.updateExternalImage(listEntry)
            }
            externalImagesRepository.setTransactionSuccessful()
        } catch (e:Exception) {
            Logger.logError(TAG, e.message, e)
        } finally {
            externalImagesRepository.endTransaction()
        }
    }

    override fun getImagesByPrintId(printId: Long?): List<ExternalImagesBase> {
        // The nullable printId is passed straight to the repository.
        return this.externalImagesRepository.findAllByPrintId(printId)
    }

    /**
     * Deletes the image of the entity unless it is still used by the print
     */
    override fun removeUnusedImage(printId: Long?, externalImageId: String?, contentKind: ContentKind?){

        // Any null argument ends the call before any lookup.
        printId ?: return
        externalImageId ?: return
        contentKind ?: return

        // Sticker and Overlay kinds are checked against the print's content; for any other kind
        // the remover reports not linked, so the record is deleted.
        if (this.externalImagesRemover.isImageLinked(printId, externalImageId, contentKind)) {
            /*
            still in use
             */
            return
        }

        val image = this.externalImagesRepository.findByEntity(externalImageId, contentKind, printId)

        // If no record has this key, nothing is deleted; otherwise deleteImage also drops its
        // upload entry.
        image?.also { deleteImage(it) }
    }


    override fun deleteImages(externalImagesBases: List<ExternalImagesBase>) {

        // Each image is deleted on its own, and this method opens no transaction, so an exception
        // partway leaves the earlier deletions in place.
        externalImagesBases.forEach { image ->
            deleteImage(image)
        }
    }

    override fun saveMissingImages(externalImagesBases: List<ExternalImagesBase>) {

        // The passed object itself is inserted only when no record shares its entity id, kind and
        // print id; nothing is queued for upload and no transaction is opened.
        externalImagesBases.forEach { extImageBase ->
            val image = this.externalImagesRepository.findByEntity(
                extImageBase.entityUUID,
                extImageBase.entityType,
                extImageBase.printId
            )

            image ?: run{
                this.externalImagesRepository.insertExternalImage(extImageBase)
            }
        }
    }

    override fun getAllImagesByPrintId(printId: Long?): List<ExternalImagesBase> {
        // Delegates to findUnsyncedByPrintId, whereas getImagesByPrintId uses findAllByPrintId.
        return this.externalImagesRepository.findUnsyncedByPrintId(printId)
    }

    override fun getImagesForPrint(printId: Long): List<ExternalImagesBase> {
        // Takes a non-null printId and uses findByPrintId rather than findAllByPrintId.
        return externalImagesRepository.findByPrintId(printId)
    }
}
