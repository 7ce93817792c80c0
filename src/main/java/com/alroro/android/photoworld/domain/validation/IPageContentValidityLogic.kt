package com.alroro.android.photoworld.domain.validation

import com.alroro.android.photoworld.domain.enums.ItemValidityKind
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.enums.IValidityKind

/**
 * Every method accepts a null pageContent. The scale thresholds are maximum ratios of frame size
 * to image size, and the physical size factor adjusts them before comparison. Validity values from
 * different sources, item or upload kinds, are merged by severity, so the most severe one wins.
 * The WithLayout variants also check the page layout and may give a different overall result.
 */
interface IPageContentValidityLogic {
    /**
     * Gets the overall validity level for the page.
     * @param pageContent the page content.
     * @param imageScaleForError the minimum scale for error.
     * @param imageScaleForWarning the minimum scale for warning.
     * @param physicalSizeScaleFactor a physical size defined by the product to fill out a page.
     * @return the overall validity level for the page.
     */
    fun getValidity(
        pageContent: PageContent?, imageScaleForError: Double, imageScaleForWarning: Double,
        physicalSizeScaleFactor: Float
    ): IValidityKind

    /**
     * Gets the local page content validity level.
     * @param pageContent the page content.
     * @param imageScaleForError the minimum scale for error.
     * @param imageScaleForWarning the minimum scale for warning.
     * @param physicalSizeScaleFactor a physical size defined by the product to fill out a page.
     * @return the local page content validity level for the page.
     */
    fun getLocalStatus(
        pageContent: PageContent?,
        imageScaleForError: Double,
        imageScaleForWarning: Double,
        physicalSizeScaleFactor: Float
    ): ItemValidityKind

    /**
     * Gets the local page content validity level with the page layout.
     * @param pageContent the page content.
     * @param imageScaleForError the minimum scale for error.
     * @param imageScaleForWarning the minimum scale for warning.
     * @param physicalSizeScaleFactor a physical size defined by the product to fill out a page.
     * @return the local page content validity level for the page with the page layout.
     */
    fun getLocalStatusWithLayout(
        pageContent: PageContent?,
        imageScaleForError: Double,
        imageScaleForWarning: Double,
        physicalSizeScaleFactor: Float
    ): IValidityKind

    /**
     * Chooses which of the validation status values is most severe and returns it.
     * @param validities a list of `IValidityKind`s.
     * @return the most severe of the given `IValidityKind`s.
     */
    fun combine(vararg validities: IValidityKind): IValidityKind

    /**
     * Gets the overall validity level for the page with the page layout.
     * @param pageContent the page content.
     * @param imageScaleForError the minimum scale for error.
     * @param imageScaleForWarning the minimum scale for warning.
     * @param physicalSizeScaleFactor a physical size defined by the product to fill out a page.
     * @return the overall validity level for the page.
     */
    fun getValidityWithLayout(
        pageContent: PageContent?, imageScaleForError: Double, imageScaleForWarning: Double,
        physicalSizeScaleFactor: Float
    ): IValidityKind

    fun validate(
        pageContent: PageContent?, imageScaleForError: Double, imageScaleForWarning: Double,
        physicalSizeScaleFactor: Float
    ): IValidityKind = getValidity(pageContent, imageScaleForError, imageScaleForWarning, physicalSizeScaleFactor)

    fun getScaleValidity(
        pageContent: PageContent?, imageScaleForError: Double, imageScaleForWarning: Double,
        physicalSizeScaleFactor: Float
    ): IValidityKind = getLocalStatus(pageContent, imageScaleForError, imageScaleForWarning, physicalSizeScaleFactor)

    fun mergeValidity(first: IValidityKind, second: IValidityKind): IValidityKind = combine(first, second)
}
