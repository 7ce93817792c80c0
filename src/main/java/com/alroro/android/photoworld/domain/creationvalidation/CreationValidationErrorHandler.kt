/*
 * Turns a CreationValidationException into a ValidationResult, and that result into a message
 * dialog. handleValidationException resets the shared counters and loads the print creations named
 * by the errors. It then sends each error to a handler, which invalidates image content or
 * uploads, deletes stored creations and records the print id and error code. canHandle reports
 * whether any image or print was affected, and showError picks a dialog by a fixed order of error
 * codes. Subclasses supply the dialog text, and the counters are instance state that each
 * handleValidationException call overwrites.
 */
package com.alroro.android.photoworld.domain.creationvalidation

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.datamanager.IUploadManager
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.InvalidateUploadsType
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository
import com.alroro.android.photoworld.domain.interfaces.IPageLogic
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.logic.IPrintLogic
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic
import com.alroro.android.photoworld.domain.models.ExternalImagesBase
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.Print
import com.alroro.android.photoworld.domain.models.PrintCreationsBase
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider

import javax.inject.Inject

abstract class CreationValidationErrorHandler : ICreationValidationErrorHandler {

    companion object {
        private val simpleClassName = CreationValidationErrorHandler::class.java.simpleName
        /**
         * Dialog tags are built from the simple class name, so each dialog kind has its own tag.
         */
        private val invalidImagesTag = "${simpleClassName}_INVALID_IMAGES"
        private val invalidProjectsTag = "${simpleClassName}_INVALID_PROJECTS"
        private val errorTag = "${simpleClassName}_SERVICE_ERROR"
    }

    @Inject
    protected lateinit var printLogic: IPrintLogic
    @Inject
    protected lateinit var externalImagesRepository: IExternalImagesRepository
    @Inject
    protected lateinit var printCreationsRepository: IPrintCreationsRepository
    @Inject
    protected lateinit var pageLogic: IPageLogic
    @Inject
    protected lateinit var stringProvider: IStringProvider
    @Inject
    protected lateinit var mainScreenRouter: IMainScreenRouter
    @Inject
    protected lateinit var productBuilderDataProvider: IProductBuilderDataProvider
    @Inject
    protected lateinit var externalImagesLogic: IExternalImagesLogic
    @Inject
    protected lateinit var uploadManager: IUploadManager

    /**
     * Counts ImageInvalid errors whose image was found and invalidated; it is reset at the start
     * of each handleValidationException.
     */
    private var invalidImagesCount = 0
    /**
     * Set by handleValidationException before any lookup, so findPrintCreation throws if it runs
     * earlier.
     */
    protected lateinit var printCreations: List<PrintCreationsBase>
    /**
     * Each print id is stored at most once, because every add is guarded by a contains check.
     */
    private val affectedPrintIds: MutableList<Long> = mutableListOf()
    /**
     * Codes are appended without deduplication, so invalidatePrintUploads records its code twice;
     * showError only tests membership.
     */
    private val errorCodes: MutableList<ValidationErrorCode> = mutableListOf()

    private fun findExternalImage(print: Print, imageUUID: String): ExternalImagesBase? {
        // Returns the first external image whose serverId matches, or null.
        return print.externalImages.firstOrNull { it.serverId == imageUUID }
    }

    /**
     * Scans pages and their contents in order, skipping non-image contents and those without a
     * photo. It returns the first page holding a photo whose serverID equals imageUUID.
     */
    private fun findPageWithImage(print: Print, imageUUID: String): Page? {
        for (page in print.pages) {
            for (pageContent in page.pageContents) {
                if (pageContent.kind != ContentKind.Image) continue
                if (pageContent.photoContentBase == null) continue
                val pageUUID = pageContent.photoContentBase?.serverID
                if (pageUUID == imageUUID) return page
            }
        }
        return null
    }

    private fun findPrintCreation(uuid: String) : PrintCreationsBase? {
        return printCreations.firstOrNull { it.creationUUID == uuid }
    }

    /**
     * Acts only when the creation is loaded and has a printID. It invalidates the print's uploads,
     * then reuses markPrintForReupload to delete the stored creations.
     */
    private fun invalidatePrintUploads(creationError: ErrorsFromCreationValidation, validationError: PsoCreationValidationError) {
        val createErrors = findPrintCreation(creationError.uuid)
        createErrors?.printID?.let { printID ->
            errorCodes.add(validationError.code)
            printLogic.invalidateUploads(printID, InvalidateUploadsType.InvalidateUploads)
            markPrintForReupload(creationError, validationError)
        }
    }

    private fun markPrintForReupload(creationError: ErrorsFromCreationValidation, validationError: PsoCreationValidationError) {
        val printCreations = findPrintCreation(creationError.uuid)
        printCreations?.let { printCreation ->
            errorCodes.add(validationError.code)
            // The code is recorded even for an already affected print, but deletion happens only
            // the first time a print id is seen.
            if (affectedPrintIds.contains(printCreation.printID)) return
            affectedPrintIds.add(printCreation.printID!!)
            printCreationsRepository.deleteCreationsForPrint(printCreation.printID)
        }
    }

    /**
     * If the print is missing, or the image is neither on a page nor among the print's external
     * images, this returns early without counting or recording anything.
     */
    private fun handleInvalidImage(creationError: ErrorsFromCreationValidation, validationError: PsoCreationValidationError) {
        val printCreation = getPrintCreationOrNull(creationError.uuid)
        printCreation?.let {
            val print = printLogic.getPrintById(printCreation.printID!!) ?: return
            val page = findPageWithImage(print, validationError.uuid)
            if (page != null) {
                pageLogic.invalidateContentWithServerId(validationError.uuid, page)
            } else {
                val externalImage = findExternalImage(print, validationError.uuid) ?: return
                // An image absent from every page but present in the print's external images is
                // re-applied to the pages instead of invalidated.
                pageLogic.applyExternalImages(externalImage, print.pages)
            }

            errorCodes.add(validationError.code)

            // Counted per error, so two invalid images in one print give a count of 2 but a single
            // affected print id.
            invalidImagesCount++
            if (affectedPrintIds.contains(printCreation.printID ?: 0L)) return
            affectedPrintIds.add(printCreation.printID!!)
        }
    }

    private fun handlePageCountInvalid(creationError: ErrorsFromCreationValidation, validationError: PsoCreationValidationError) {
        markPrintForReupload(creationError, validationError)
    }

    private fun getPrintCreationOrNull(uuid: String): PrintCreationsBase? {
        return findPrintCreation(uuid)
    }

    private fun showInvalidImagesDialog(invalidImagesCount: Int, invalidProjects: Int) {
        val msg = buildInvalidImagesMessage(invalidImagesCount, invalidProjects)
        mainScreenRouter.showMessageDialog(invalidImagesTag, msg, true)
    }

    /**
     * Subclasses build the text from the number of invalid images and the number of affected
     * prints.
     */
    abstract fun buildInvalidImagesMessage(invalidImagesCount: Int, invalidProjects: Int): String

    private fun showInvalidProjectsDialog(invalidProjects: Int) {
        val msg = buildInvalidProjectsMessage(invalidProjects)
        mainScreenRouter.showMessageDialog(invalidProjectsTag, msg, true)
    }

    /**
     * Uses the tag passed by the caller, not the companion's errorTag.
     */
    private fun showGenericError(errorTag: String) {
        val msg = stringProvider.getString(R.string.ooops_try_in_few_minutes)
        mainScreenRouter.showMessageDialog(errorTag, msg, true)
    }

    abstract fun buildInvalidProjectsMessage(invalidImages: Int): String

    override fun handleValidationException(exception: CreationValidationException): ValidationResult {
        // The handler instance keeps its state between calls, so the counters must be reset before
        // each exception is processed.
        invalidImagesCount = 0
        affectedPrintIds.clear()
        errorCodes.clear()

        // One repository lookup loads every creation named in the exception, for all later
        // findPrintCreation calls.
        printCreations = printCreationsRepository.getCreationsByIds(exception.errorsList.map { it.uuid })

        // Errors within each creation are handled in descending errorCode order. The order matters
        // because the first handler to record a print id decides whether its creations are
        // deleted.
        exception.errorsList.forEach { errorsFromCreationValidation ->
            errorsFromCreationValidation.errors
                    .sortedByDescending { it.code.errorCode }
                    .forEach { psoCreationValidationError ->
                when(psoCreationValidationError.code) {
                    ValidationErrorCode.ImageInvalid -> handleInvalidImage(errorsFromCreationValidation, psoCreationValidationError)
                    ValidationErrorCode.PageCountInvalid -> handlePageCountInvalid(errorsFromCreationValidation, psoCreationValidationError)
                    // Read errors invalidate the uploads before marking the print; every code not
                    // listed here only marks the print for reupload.
                    ValidationErrorCode.ImageReadError -> invalidatePrintUploads(errorsFromCreationValidation, psoCreationValidationError)
                    ValidationErrorCode.PageCountReadError -> invalidatePrintUploads(errorsFromCreationValidation, psoCreationValidationError)
                    else -> markPrintForReupload(errorsFromCreationValidation, psoCreationValidationError)
                }
            }
        }

        // Returns the counts and codes gathered by the handlers during this call.
        return ValidationResult(invalidImagesCount, affectedPrintIds, errorCodes)
    }

    override fun canHandle(validationResult: ValidationResult): Boolean {
        // True when at least one image was counted or at least one print was affected.
        return validationResult.invalidImagesCount > 0 || validationResult.invalidProjects.isNotEmpty()
    }

    /**
     * Branches are tried top to bottom. PageCountReadError shows the projects dialog even with
     * zero affected prints. For example, codes [ImageInvalid, PageCountInvalid] with count 1 and
     * one print show the invalid-images dialog, because that branch comes first.
     */
    override fun showError(validationResult: ValidationResult, errorTag: String) {
        when {
            validationResult.errorsList.contains(ValidationErrorCode.PageCountReadError) -> {
                showInvalidProjectsDialog(validationResult.invalidProjects.size)
            }
            validationResult.errorsList.contains(ValidationErrorCode.ImageReadError) &&
                    validationResult.invalidProjects.size > 0 -> {
                showInvalidProjectsDialog(validationResult.invalidProjects.size)
            }
            validationResult.errorsList.contains(ValidationErrorCode.ImageInvalid) && validationResult.invalidImagesCount > 0 -> {
                showInvalidImagesDialog(
                            validationResult.invalidImagesCount,
                            validationResult.invalidProjects.size
                )
            }
            validationResult.errorsList.contains(ValidationErrorCode.PageCountInvalid) && validationResult.invalidProjects.size > 0 -> {
                showInvalidProjectsDialog(validationResult.invalidProjects.size)
            }
            else -> {
                // Any other combination, including an empty result, falls back to the generic
                // retry message.
                showGenericError(errorTag)
            }
        }
    }

    /**
     * Opens the project builder with the provider's full display model and clears the back stack.
     */
    fun openProductBuilder() {
        val data = productBuilderDataProvider.fullDisplayModel
        mainScreenRouter.showProjectBuilderFragment(data, clearBackStack = true)
    }

}
