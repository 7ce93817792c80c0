package com.alroro.android.photoworld.domain.validation

import com.alroro.android.photoworld.domain.enums.ImageScaleKind
import com.alroro.android.photoworld.domain.enums.ItemValidityKind
import com.alroro.android.photoworld.domain.enums.UploadValidityKind
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository
import com.alroro.android.photoworld.domain.logic.PageContentLogic
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.enums.IValidityKind
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.models.SizeT

import javax.inject.Inject

/**
 * Rates a page's image from the local scale checks, the server status and the photo upload status,
 * and keeps the most severe of them.
 */
class PageContentValidityLogic @Inject constructor(
    private val photoContentLogic: PageContentLogic,
    private val pageTemplateRepository: IPageTemplateRepository,
) : IPageContentValidityLogic {

    /**
     * Gets the overall validity level for the page.
     * @param pageContent the page content.
     * @param imageScaleForError the minimum scale for error.
     * @param imageScaleForWarning the minimum scale for warning.
     * @param physicalSizeScaleFactor a physical size defined by the product to fill out a page.
     * @return the overall validity level for the page.
     */
    override fun getValidity(
        pageContent: PageContent?, imageScaleForError: Double, imageScaleForWarning: Double,
        physicalSizeScaleFactor: Float
    ): IValidityKind {
        val localValidity = getLocalStatus(pageContent, imageScaleForError, imageScaleForWarning, physicalSizeScaleFactor)
        // The null defaults are the least severe entries, so a missing status never raises the
        // combined result.
        val serverValidity = pageContent?.validationStatus ?: ItemValidityKind.UNDETERMINED
        val photoValidity = pageContent?.photoContentBase?.validationStatus ?: UploadValidityKind.NOT_PROCESSED

        return combine(localValidity, serverValidity, photoValidity)
    }

    /**
     * Gets the local page content validity level.
     * @param pageContent the page content.
     * @param imageScaleForError the minimum scale for error.
     * @param imageScaleForWarning the minimum scale for warning.
     * @param physicalSizeScaleFactor a physical size defined by the product to fill out a page.
     * @return the local page content validity level for the page.
     */
    override fun getLocalStatus(
        pageContent: PageContent?, imageScaleForError: Double, imageScaleForWarning: Double,
        physicalSizeScaleFactor: Float
    ): ItemValidityKind {
        // UNDETERMINED is the "no local problem" result, so content without a photo is not
        // flagged.
        if (pageContent == null || pageContent.photoContentBase == null) {
            return ItemValidityKind.UNDETERMINED
        }

        val physicalSizeScaleFactorExtended = physicalSizeScaleFactor.toDouble()

        // The limits are scaled by the product's physical size, e.g. error scale 2.0 with factor
        // 1.25 gives a limit of 1.6.
        val imageScaleForErrorUpdated = imageScaleForError / physicalSizeScaleFactorExtended
        val imageScaleForWarningUpdated = imageScaleForWarning / physicalSizeScaleFactorExtended

        // originalFrame, the sizes and elementZoomLevel must be set; the !! dereferences throw
        // NullPointerException otherwise.
        val pageContentSize: SizeT? = pageContent.originalFrame!!.size
        val imageSize: SizeT? = photoContentLogic.getRotatedPhotoSize(pageContent)
        val pageModel = pageContent.pageBase

        if (pageContentSize == null) {
            Logger.logErrorMessage(TAG, "getPageContentLocalStatus() - pageContentSize is null.")
        }
        if (imageSize == null) {
            Logger.logErrorMessage(TAG, "getPageContentLocalStatus() - imageSize is null.")
        }
        if (pageModel == null) {
            Logger.logErrorMessage(TAG, "getPageContentLocalStatus() - pageModel is null.")
        }

        // Ratio of frame to image, e.g. a 1000 wide frame and a 500 wide image give 2.0, so the
        // image is shown at twice its size.
        val pageContentWidthScaleFactor: Float = pageContentSize!!.width.toFloat() / imageSize!!.width
        val pageContentHeightScaleFactor: Float = pageContentSize.height.toFloat() / imageSize.height
        // A filled frame covers both axes, so the larger factor applies; otherwise the image fits
        // and the smaller one does. With width 2.0 and height 1.5, fill gives 2.0 and fit gives
        // 1.5.
        val imageFrameSize: Float = if (pageContent.imageScaleKind == ImageScaleKind.MUST_FILL) {
            Math.max(pageContentWidthScaleFactor, pageContentHeightScaleFactor)
        } else {
            Math.min(pageContentWidthScaleFactor, pageContentHeightScaleFactor)
        }

        val zoom = pageContent.elementZoomLevel!!

        // imageFrameSize is the factor by which the image is scaled up or down to fill it in the image frame.
        // This is a ratio of the frame size to the image size. If this number is > 1 the image is increased in size.

        val localStatus: ItemValidityKind
        // Order matters: errors before warnings, and frame scale before zoom. Frame checks are
        // strict, but a zoom equal to the warning limit still warns.
        if (imageFrameSize > imageScaleForErrorUpdated) {
            localStatus = ItemValidityKind.LOW_QUALITY_ERROR
        } else if (zoom > imageScaleForErrorUpdated) {
            localStatus = ItemValidityKind.ZOOM_SCALE_ERROR
        } else if (imageFrameSize > imageScaleForWarningUpdated) {
            localStatus = ItemValidityKind.LOW_QUALITY_WARNING
        } else if (zoom >= imageScaleForWarningUpdated) {
            localStatus = ItemValidityKind.ZOOM_SCALE_WARNING
        } else {
            localStatus = ItemValidityKind.UNDETERMINED
        }

        return localStatus
    }

    /**
     * Gets the local page content validity level with the page layout.
     * @param pageContent the page content.
     * @param imageScaleForError the minimum scale for error.
     * @param imageScaleForWarning the minimum scale for warning.
     * @param physicalSizeScaleFactor a physical size defined by the product to fill out a page.
     * @return the local page content validity level for the page with the page layout.
     */
    override fun getLocalStatusWithLayout(
        pageContent: PageContent?, imageScaleForError: Double, imageScaleForWarning: Double,
        physicalSizeScaleFactor: Float
    ): IValidityKind {
        var localValidity = getLocalStatus(pageContent, imageScaleForError, imageScaleForWarning, physicalSizeScaleFactor)
        // The layout is checked only when no scale problem was found, so a scale error or warning
        // hides an inactive layout. A template that is not found is not flagged.
        if (localValidity == ItemValidityKind.UNDETERMINED && pageContent != null && pageContent.pageBase != null) {
            val template = pageTemplateRepository.getPageTemplateWithDbId(pageContent.pageBase!!.layoutID)
            if (template?.isActive == false) {
                localValidity = ItemValidityKind.INVALID_PAGE_LAYOUT
                val logMessage = String.format("Set INVALID_PAGE_LAYOUT on page with index: %d, PageContent UID: '%s'",
                    pageContent.pageBase!!.index, pageContent.uniqueId)
                Logger.logInfo(TAG, logMessage)
            }
        }
        return localValidity
    }

    /**
     * Chooses which of the validation status values is most severe and returns it.
     * @param validities a list of `IValidityKind`s.
     * @return the most severe of the given `IValidityKind`s.
     */
    override fun combine(vararg validities: IValidityKind): IValidityKind {
        // Starting at 0 means no arguments give NOT_PROCESSED, and a kind missing from
        // validityOrder (index -1) never wins. E.g. UNDETERMINED, LOW_QUALITY_WARNING and
        // NOT_PROCESSED have indexes 1, 5 and 0, so the result is LOW_QUALITY_WARNING.
        var maxValidity = 0

        for (validity in validities) {
            maxValidity = Math.max(maxValidity, validityOrder.indexOf(validity))
        }

        return validityOrder[maxValidity]
    }

    /**
     * Gets the overall validity level for the page with the page layout.
     * @param pageContent the page content.
     * @param imageScaleForError the minimum scale for error.
     * @param imageScaleForWarning the minimum scale for warning.
     * @param physicalSizeScaleFactor a physical size defined by the product to fill out a page.
     * @return the overall validity level for the page.
     */
    override fun getValidityWithLayout(
        pageContent: PageContent?, imageScaleForError: Double, imageScaleForWarning: Double,
        physicalSizeScaleFactor: Float
    ): IValidityKind {

        val localValidity = getLocalStatusWithLayout(pageContent, imageScaleForError, imageScaleForWarning, physicalSizeScaleFactor)
        var serverValidity = pageContent?.validationStatus ?: ItemValidityKind.UNDETERMINED
        val photoValidity = pageContent?.photoContentBase?.validationStatus ?: UploadValidityKind.NOT_PROCESSED

        // When the local check finds no error, the server's zoom and quality results are ignored.
        if (localValidity == ItemValidityKind.UNDETERMINED || localValidity == ItemValidityKind.ZOOM_SCALE_WARNING ||
            localValidity == ItemValidityKind.LOW_QUALITY_WARNING
        ) {
            // A server LOW_QUALITY_WARNING is not cleared here and still counts in the combined
            // result.
            if (serverValidity == ItemValidityKind.ZOOM_SCALE_ERROR ||
                serverValidity == ItemValidityKind.ZOOM_SCALE_WARNING ||
                serverValidity == ItemValidityKind.LOW_QUALITY_ERROR
            ) {
                serverValidity = ItemValidityKind.UNDETERMINED
            }
        }

        return combine(localValidity, serverValidity, photoValidity)
    }

    companion object {
        private val TAG = PageContentValidityLogic::class.java.simpleName

        // Ordered from least to most severe, so that combining validity levels picks the most severe one.
        private val validityOrder: List<IValidityKind> = listOf(
            UploadValidityKind.NOT_PROCESSED,
            ItemValidityKind.UNDETERMINED,
            ItemValidityKind.VALID,
            UploadValidityKind.VALID,
            ItemValidityKind.ZOOM_SCALE_WARNING,
            ItemValidityKind.LOW_QUALITY_WARNING,
            ItemValidityKind.MISSING_TEXT_CONTENT,
            ItemValidityKind.ZOOM_SCALE_ERROR,
            ItemValidityKind.LOW_QUALITY_ERROR,
            ItemValidityKind.INVALID_ASPECT_RATIO,
            ItemValidityKind.INVALID_IMAGE_FRAME,
            ItemValidityKind.CONTENT_IS_REQUIRED,
            ItemValidityKind.INVALID_PAGE_LAYOUT,
            UploadValidityKind.LOW_QUALITY,
            UploadValidityKind.INVALID,
            UploadValidityKind.DOES_NOT_EXIST,
            UploadValidityKind.TOO_LARGE,
            UploadValidityKind.INVALID_IMAGE_MODIFIED
        )
    }
}
