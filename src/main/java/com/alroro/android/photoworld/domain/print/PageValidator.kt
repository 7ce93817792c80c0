package com.alroro.android.photoworld.domain.print

import android.aleks.com.eventtracker.EventProperty
import android.text.TextUtils

import com.alroro.android.photoworld.domain.enums.ItemValidityKind
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository
import com.alroro.android.photoworld.domain.interfaces.IPageRepository
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.product.ProductInfoData
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.tracker.EventLogger

import javax.inject.Inject

class PageValidator @Inject
constructor(private val pageContentValidator: IPageContentValidator, private var pageTemplateRepo: IPageTemplateRepository, private var pageContentRepository: IPageContentRepository, private var pageRepository: IPageRepository) : IPageValidator {
    
    /**
     * Check a page and its contents against its template and store the resulting validity status.
     * @return false if the page or one of its contents is invalid
     */
    override fun isValid(page: Page, pagePhotoModels: MutableList<String>, validateAllBook: Boolean, suppressImageQualityErrors: Boolean, productInfoData: ProductInfoData, physicalSizeScaleFactor: Float): Boolean {
        // Stays true unless a checked content fails; layout failures return early.
        var validResult = true
        val vPageLayout: String?
        if (page.pageTemplate != null) {
            vPageLayout = page.pageTemplate!!.layoutTemplateID
        } else {
            vPageLayout = ""
        }
        
        // non-dynamic templates need exactly one content per placeholder
        if (page.pageTemplate?.isDynamicTemplate == true || page.pageContents.size == page.pageTemplate?.contentPlaceholders?.size) {
            
            // With validateAllBook only contents that are uploaded and valid are checked.
            // Otherwise dynamic templates check those, and other templates check contents that are
            // uploaded but not valid.
            var vEmbellishmentsOnly = true
            
            if (!validateAllBook) {
                vEmbellishmentsOnly = page.pageTemplate!!.isDynamicTemplate
            }
            
            // The template is reloaded from the repository by the page's layout ID. If it is
            // missing, the page and its first content are marked INVALID_PAGE_LAYOUT.
            val vPageTemplate = pageTemplateRepo.getByIdentifier(vPageLayout) ?: return markPageContentValidity(page, ItemValidityKind.INVALID_PAGE_LAYOUT)
            
            
            if (!vPageTemplate.isActive) {
                return markPageContentValidity(page, ItemValidityKind.INVALID_PAGE_LAYOUT)
            }
            
            // If we do have the template make sure the contents in the page are valid.
            val contentPlaceHolders = vPageTemplate.contentPlaceholders
            
            // Counts are compared again against the stored template. For dynamic templates the
            // earlier count check was skipped, so this is the only one.
            if (contentPlaceHolders == null || contentPlaceHolders.size != page.pageContents.size) {
                return markPageContentValidity(page, ItemValidityKind.INVALID_PAGE_LAYOUT)
            }
            
            // Reset before the loop. If every checked content passes, the page stays UNDETERMINED.
            markPageValidity(page, ItemValidityKind.UNDETERMINED)
            
            // Validate contents
            for (vPageContent in page.pageContents) {
                
                val shouldValidate: Boolean
                if (vEmbellishmentsOnly) {
                    shouldValidate = vPageContent.isElementUploadedAndValid
                } else {
                    shouldValidate = vPageContent.isElementUploadedButNotValid
                }
                
                // Contents that are not selected for checking count as valid.
                val contentIsValid = if (shouldValidate) pageContentValidator.isValid(vPageContent, vPageTemplate, pagePhotoModels, validateAllBook, suppressImageQualityErrors, productInfoData, physicalSizeScaleFactor) else true
                
                if (!contentIsValid) {
                    // The page takes the failing content's status, so with several failures the
                    // last one stays. Throws if the validator left the status null.
                    markPageValidity(page, vPageContent.validationStatus ?: throw NullPointerException())
                    // log an analytic event
                    if (vPageContent.validationStatus !== ItemValidityKind.VALID) {
                        val validationStatus = vPageContent.validationStatus ?: throw NullPointerException()
                        val uniqueId = vPageContent.uniqueId ?: throw NullPointerException()
                        logValidationError(validationStatus, uniqueId)
                        
                        // Logged as an empty ID when the content has no photo.
                        val vImageID = vPageContent.photoContentBase?.serverID ?: ""
                        val msg = String.format("PageLogic %s, page element %s, image %s, validated with result %s", page.index, vPageContent.uniqueId, vImageID, vPageContent.validationStatus.toString())
                        Logger.logInfo(TAG, msg)
                    }
                    
                    // The loop does not stop here, so every remaining content is still checked and
                    // logged.
                    validResult = false
                }
            }
            
        } else {
            // Placeholder count mismatch on a non-dynamic template: the stored page and all stored
            // contents are marked, and the result is always false.
            markPageLayoutInvalid(page)
            return false
        }
        
        return validResult
    }
    
    
    /**
     * Get a human-readable analytic event message for a validity kind
     * @param eValidityKind ItemValidityKind value for which the message is looked up
     * @return the message, or an empty string if the kind has none
     */
    private fun validityMessage(eValidityKind: ItemValidityKind): String {
        // Kinds without an entry get an empty string, and logValidationError then sends no event
        // for them.
        when (eValidityKind) {
            ItemValidityKind.ZOOM_SCALE_ERROR -> {
                return "Zoom Scale Error"
            }
            
            ItemValidityKind.LOW_QUALITY_ERROR -> {
                return "Low Quality Error"
            }
            
            ItemValidityKind.INVALID_ASPECT_RATIO -> {
                return "Invalid Aspect Ratio"
            }
            
            ItemValidityKind.INVALID_PAGE_LAYOUT -> {
                return "Invalid Page Layout"
            }
            
            ItemValidityKind.CONTENT_IS_REQUIRED -> {
                return "Content Is Required"
            }
            
            ItemValidityKind.INVALID_IMAGE_FRAME -> {
                return "Invalid Image Frame"
            }
            
            ItemValidityKind.MISSING_TEXT_CONTENT -> {
                return "Missing Text Content"
            }
            
            else -> return ""
        }
    }
    
    /**
     * Mark a page and its stored copy with a new validity kind and save the stored copy
     * @param page This page will be marked with the new status.
     * @param eValidityKind ItemValidityKind which must be set to the page
     * @return false if the new status is an error status
     */
    private fun markPageValidity(page: Page, eValidityKind: ItemValidityKind): Boolean {
        // Throws if the page is not stored. Both the passed page and the stored copy get the
        // status, but only the stored copy is saved.
        val pageBase = pageRepository.findById(page.id)!!
        
        page.validationStatus = eValidityKind
        pageBase.validationStatus = eValidityKind
        
        pageRepository.insert(pageBase)
        
        return !ItemValidityKind.isErrorStatusValidation(eValidityKind.kind)
    }
    
    /**
     * Mark a page and its first pageContent element, in memory and stored, with a validity kind
     * @param page in this page we must get first pageContent element
     * @param eValidityKind ItemValidityKind enum value which must be set
     * @return false if the new status is an error status
     */
    private fun markPageContentValidity(page: Page, eValidityKind: ItemValidityKind): Boolean {
        // Only the first content is marked. A page without contents gets only the page status.
        markPageValidity(page, eValidityKind)
        
        val pageContent = page.pageContents.firstOrNull()
        val pageContentJsRuntimeObject = pageContent
        if (pageContentJsRuntimeObject != null) {
            // Throws if the first content has no stored copy.
            val pageContentObject = pageContentRepository.getById(pageContentJsRuntimeObject.id)!!
            pageContentJsRuntimeObject.validationStatus = eValidityKind
            pageContentObject.validationStatus = eValidityKind
            
            pageContentRepository.updateContent(pageContentObject)
        }
        
        return !ItemValidityKind.isErrorStatusValidation(eValidityKind.kind)
    }
    
    /**
     * Mark a stored page and all its stored contents with INVALID_PAGE_LAYOUT status.
     * Errors are logged, not thrown.
     * @param page This page will be marked with the new status.
     */
    private fun markPageLayoutInvalid(page: Page?) {
        if (page == null) {
            return
        }
        
        // The inner finally calls endTransaction even when a write throws. The outer catch logs any
        // exception, including those from the !! lookups, so callers never see it.
        try {
            try {
                pageContentRepository.beginTransaction()
                
                val pageObject = pageRepository.findById(page.id!!)!!
                
                val pageContentObjects = pageContentRepository.listContentsByPageId(pageObject.id!!)
                for (currentPageContentObj in pageContentObjects) {
                    // Only stored copies change. The in-memory page and its contents keep their
                    // previous status.
                    currentPageContentObj.setValidationStatus(ItemValidityKind.INVALID_PAGE_LAYOUT.kind)
                    pageContentRepository.updateContent(currentPageContentObj)
                }
                
                pageObject.validationStatus = ItemValidityKind.INVALID_PAGE_LAYOUT
                pageRepository.insert(pageObject)
                
                pageContentRepository.setTransactionSuccessful()
                
            } finally {
                pageContentRepository.endTransaction()
            }
        } catch (exp: Exception) {
            Logger.logError(TAG, exp.localizedMessage, exp)
        }
    }
    
    /**
     * For most validation errors log an event.
     * @param pageElementId client ID of the page element that failed validation
     */
    private fun logValidationError(vResult: ItemValidityKind, pageElementId: String) {
        
        val vError = validityMessage(vResult)
        
        // Returns without tracking for kinds that validityMessage does not name.
        if (TextUtils.isEmpty(vError)) {
            return
        }
        
        EventLogger.trackWithProperties("Flow: Item Validation Response", EventProperty("Validation error", vError), EventProperty("Page element client ID", pageElementId))
    }
    
    
    companion object {
        private val TAG = PageValidator::class.java.simpleName
    }
}
