/*
 * Checks one page content against the template placeholder it points to and records the outcome.
 * isValid checks layout, then frame, then required content, then image quality, and the first
 * failure decides the status. applyValidationStatus stores that status and turns it into the
 * Boolean result.
 */
package com.alroro.android.photoworld.domain.print

import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.ItemValidityKind
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.domain.models.PageTemplate
import com.alroro.android.photoworld.domain.product.ProductInfoData
import com.alroro.android.photoworld.domain.validation.IPageContentValidityLogic
import com.alroro.android.photoworld.utils.IDpiCalculator
import javax.inject.Inject

class PageContentValidator @Inject constructor(private val pageContentRepository: IPageContentRepository,
                                               private val dpiCalculator: IDpiCalculator,
                                               private val pageContentValidityLogic: IPageContentValidityLogic) : IPageContentValidator {

    /**
     * If the repository holds no content under this id, nothing changes and false is returned.
     * Otherwise both the in-memory and stored copies get the status, and the stored one is
     * persisted. The result is true unless the status counts as an error.
     */
    private fun applyValidationStatus(pageContent: PageContent, itemValidityKind:ItemValidityKind): Boolean {

        val pageContentBase = pageContentRepository.getById(pageContent.id) ?: return false

        pageContent.validationStatus = itemValidityKind
        pageContentBase.validationStatus = itemValidityKind
        pageContentRepository.updateContent(pageContentBase)

        return !ItemValidityKind.isErrorStatusValidation(itemValidityKind.kind)
    }

    override fun isValid(pageContent: PageContent, pageTemplate: PageTemplate, pagePhotoModels: MutableList<String>, validateAllBook: Boolean, suppressImageQualityErrors: Boolean, productInfoData: ProductInfoData, physicalSizeScaleFactor: Float): Boolean {
        val contentPlaceholders = pageTemplate.contentPlaceholders?.filter {
            it.id == pageContent.placeholderID
        }?.toList()

        // Added before any check, so the source id is collected even for invalid content; a null
        // sourceId is added as "".
        val photoContent = pageContent.photoContentBase
        if (photoContent != null) {
            pagePhotoModels.add(photoContent.sourceId ?: "")
        }

        // Exactly one placeholder must match; none, duplicates or a template without placeholders
        // all give INVALID_PAGE_LAYOUT.
        if (contentPlaceholders == null || contentPlaceholders.size != 1) {
            return applyValidationStatus(pageContent, ItemValidityKind.INVALID_PAGE_LAYOUT)
        }

        contentPlaceholders[0].let { contentPlaceholder ->
            if (contentPlaceholder.kind !== pageContent.kind) {
                return applyValidationStatus(pageContent, ItemValidityKind.INVALID_PAGE_LAYOUT)
            }

            if (!contentPlaceholder.frame.equals(pageContent.originalFrame)) {
                return applyValidationStatus(pageContent, ItemValidityKind.INVALID_IMAGE_FRAME)
            }

            // Overlays are exempt; an empty required text block reports MISSING_TEXT_CONTENT, and
            // any other empty kind reports CONTENT_IS_REQUIRED.
            if (contentPlaceholder.isRequired && pageContent.kind !== ContentKind.Overlay && pageContent.isEmpty) {
                return if (pageContent.kind?.code == ContentKind.Text.code) {
                    applyValidationStatus(pageContent, ItemValidityKind.MISSING_TEXT_CONTENT)
                } else {
                    applyValidationStatus(pageContent, ItemValidityKind.CONTENT_IS_REQUIRED)
                }
            }

            val productMinScale = dpiCalculator.dpiToScale(productInfoData.minDPI)
            val productMaxScale = dpiCalculator.dpiToScale(productInfoData.maxDPI)

            val validity = pageContentValidityLogic.getValidity(pageContent, productMinScale, productMaxScale, physicalSizeScaleFactor)

            // Errors count only when not suppressed, and warnings always count; a suppressed
            // LOW_QUALITY_ERROR, like any other result, falls through to VALID.
            if (((validity == ItemValidityKind.LOW_QUALITY_ERROR || validity == ItemValidityKind.ZOOM_SCALE_ERROR) && !suppressImageQualityErrors) ||
                    (validity == ItemValidityKind.LOW_QUALITY_WARNING || validity == ItemValidityKind.ZOOM_SCALE_WARNING)) {
                return applyValidationStatus(pageContent, validity as ItemValidityKind)
            }

            return applyValidationStatus(pageContent, ItemValidityKind.VALID)
        }
    }
}
