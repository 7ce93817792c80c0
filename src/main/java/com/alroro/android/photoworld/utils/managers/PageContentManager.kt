package com.alroro.android.photoworld.utils.managers

import android.graphics.Matrix
import android.graphics.PointF

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.gson.Gson
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.enums.ImageScaleKind
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory
import com.alroro.android.photoworld.domain.logic.PageContentLogic
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.domain.validation.IPageContentValidityLogic
import com.alroro.android.photoworld.enums.IValidityKind
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.FPoint
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.utils.ITransformInteractor
import com.alroro.android.photoworld.utils.MathUtils
import com.alroro.android.photoworld.utils.models.SizeT

import java.security.InvalidParameterException

import javax.inject.Inject

/**
 * Wraps one PageContent and converts between thumbnail/image-view scales and the content's stored
 * zoom level, offset and rotation. A null pageContent, or a null or empty thumbSize, throws
 * InvalidParameterException.
 */
class PageContentManager(pageContent: PageContent?, frameScale: Float, thumbSize: SizeT?,
                         imageScaleForError: Double, imageScaleForWarning: Double) {
    @Inject
    protected lateinit var repoFactory: IRepoFactory
    @Inject
    protected lateinit var gson: Gson
    @Inject
    protected lateinit var transformInteractor: ITransformInteractor
    @Inject
    protected lateinit var pageContentValidityLogic: IPageContentValidityLogic

    private val pageContent : PageContent?
    private val thumbSize: SizeT?
    private val imageScaleForError: Double
    private val imageScaleForWarning: Double
    private val pageContentLogic: PageContentLogic
    private val scaledFrame : RectT
    private val originalFrameScale : Float
    private val thumbnailScale : Float
    private val pixelRatio : Float
    private var physicalSizeScaleFactor: Float
    /* --- STATIC FIELDS AND METHODS --- */
    companion object {
        private val LOG_TAG : String = PageContentManager::class.java.simpleName
    }

    init {
        this.pageContent = pageContent
        this.thumbSize = thumbSize
        this.imageScaleForError = imageScaleForError
        this.imageScaleForWarning = imageScaleForWarning

        //Check if pageContent is nonnull
        if (pageContent == null) {
            throw InvalidParameterException("$LOG_TAG( PageContent, float, SizeT ), PageContent must be nonnull")
        }
        //The other params aren't optional either
        if (thumbSize == null || thumbSize.isEmpty) {
            throw InvalidParameterException("$LOG_TAG( PageContent, float, SizeT ), SizeT must be nonnull and not empty")
        }

        // Injection has to come before repoFactory is used below. Touching a lateinit property
        // before this throws UninitializedPropertyAccessException.
        ApplicationContext.instance.applicationComponent.inject(this)
        pageContentLogic = PageContentLogic()

        //Query for pageContent's ContentPlaceholder's frame
        if (pageContent.contentPlaceholderBase == null) {
            Logger.logErrorMessage(LOG_TAG, String.format(
                    "PageContentManager() - pageContent.getPlaceholder() is null. " +
                            "PageContent UID: '%s', Placeholder ID: '%d' ",
                    pageContent.uniqueId,
                    pageContent.placeholderID))
        }

        if (pageContent.originalFrame == null) {
            Logger.logErrorMessage(LOG_TAG, String.format(
                    "PageContentManager() - pageContent.getContentPlaceholderBase()" +
                            ".getFrame() is null. " +
                            "Placeholder GUID: '%s' ",
                    pageContent.contentPlaceholderBase!!.placeholderGUID))
        }

        //Set up thumbnail parameters
        scaledFrame = pageContent.originalFrame!!.scale(frameScale.toDouble())

        if (thumbSize == null) {
            Logger.logErrorMessage(LOG_TAG, String.format("PageContentManager() - mThumbSize is null. " +
                    "URL - local: '%s', file: '%s', thumb: '%s'",
                    pageContent.photoContentBase!!.localUrl,
                    pageContent.photoContentBase!!.fileUrl,
                    pageContent.photoContentBase!!.thumbnailUrl))
        }
        // scaledFrame is originalFrame scaled by frameScale. thumbnailScale relates the thumbnail
        // size to that scaled frame.
        thumbnailScale = thumbSize.scaleToFitInSize(scaledFrame.size)

        if (photoSize == null) {
            Logger.logErrorMessage(LOG_TAG, String.format(
                    "PageContentManager() - getPhotoSize() is null. " +
                            "URL - local: '%s', file: '%s', thumb: '%s'",
                    pageContent.photoContentBase!!.localUrl,
                    pageContent.photoContentBase!!.fileUrl,
                    pageContent.photoContentBase!!.thumbnailUrl))
        }
        //Set up original frame parameters
        originalFrameScale = photoSize!!.scaleToFitInSize(pageContent.originalFrame!!.size)

        //Set up pixel scale
        pixelRatio = photoSize!!.width.toFloat() / thumbSize.width.toFloat()

        val pageBase = pageContent.pageBase
        if (pageBase == null) {
            Logger.logErrorMessage(LOG_TAG, String.format(
                    "PageContentManager() - pageContent.getPageBase() is null. " +
                            "pageContent UID: '%s', PageModel ID: '%d' ",
                    pageContent.uniqueId,
                    pageContent.pageID))
        }
        val printRepository = repoFactory.createRepo(IPrintRepository::class.java)
        // pageBase and its printID must be non-null at this point.
        val print = printRepository.findById(pageBase!!.printID!!)

        if (print == null) {
            Logger.logErrorMessage(LOG_TAG, String.format(
                    "PageContentManager() - pageContent.getPageBase().PrintBase() is null. " +
                            "pageContent UID: '%s' ",
                    pageContent.uniqueId))
        }
        // A missing print leaves the factor at 1, so physical size doesn't change any scale.
        physicalSizeScaleFactor = 1.0f
        if (print != null)
            physicalSizeScaleFactor = print.physicalSizeScaleFactor!!
    }

    private fun isAtLeastMinScale(imageView: SubsamplingScaleImageView, imageViewScale: Float): Boolean {
        return imageView.minScale <= imageViewScale
    }


    private fun thumbnailToImageScale(thumbnailToImageViewScale: Float): Float {
        // Converts a thumbnail-to-view scale into an image zoom level. With input 2,
        // thumbnailScale 0.5 and originalFrameScale 0.25: 2 / 0.5 * 0.25 = 1.0. zoomLevelToScale
        // is the inverse.
        return thumbnailToImageViewScale / thumbnailScale * originalFrameScale
    }

    /**
     * Returns size of its photo
     *
     * @return Size, size of the photo
     */
    private val photoSize: SizeT?
        get() = pageContent!!.photoContentBase!!.size

    /**
     * Computes the minimal zoom value to fill the ContentPlaceholder it belongs to
     *
     * @param imageView ImageView, current imageView on which we may want to
     * analyze the image zoom
     * @return float, the fitting image scale
     */
    private fun computeFitScale(imageView: SubsamplingScaleImageView): Float {
        // The target sits 1% under the warning threshold. A warning scale of 2.0 gives 1.98, which
        // is then turned into a view scale. The result is never below the view's minScale.
        val zoomWarningThreshold = imageScaleForWarning.toFloat() * 0.99f
        val s = zoomWarningThreshold / physicalSizeScaleFactor / originalFrameScale *
                thumbnailScale
        return Math.max(imageView.minScale, s)
    }

    /**
     * Computes the image scale factor corresponding to the supplied zoom level
     *
     * @param elementZoomLevel float
     * @return float
     */
    private fun zoomLevelToScale(elementZoomLevel: Float): Float {
        // A zero level returns 0 directly, so 0 / 0 can't produce NaN when originalFrameScale is
        // 0. Otherwise 1.0 with thumbnailScale 0.5 and originalFrameScale 0.25 gives 2.0.
        return if (elementZoomLevel != 0f) thumbnailScale * (elementZoomLevel / originalFrameScale) else 0f
    }

    /**
     * Checks if the ImageView's current zoom factor is below minimal zoom
     *
     * @param elementZoomLevel float
     * @return boolean, true if the ImageView's current zoom factor is below minimal zoom
     */
    private fun isZoomBelowLimit(elementZoomLevel: Float): Boolean {
        val scaleToFill = pageContentLogic.getScaleToFillSize(pageContent!!)
        // Both sides go through MathUtils.roundFloat with 3 digits, so tiny float differences from
        // the fill scale don't count as below it.
        return MathUtils.roundFloat(elementZoomLevel, 3) < MathUtils.roundFloat(scaleToFill, 3)
    }

    /**
     * Compares the rounded fill zoom against itself, so the result is always false
     *
     * @return boolean
     */
    fun isOverLimit(): Boolean {
        val fillZoom = pageContentLogic.getScaleToFillSize(pageContent!!)
        return MathUtils.roundFloat(fillZoom, 4) > MathUtils.roundFloat(fillZoom, 4)
    }

    /**
     * Checks if the ImageView's current zoom factor is at minimal zoom
     *
     * @param imageView ImageView, current imageView on which we may want to
     * analyze the image zoom
     * @return boolean, true if the ImageView's current zoom factor is at minimal zoom
     */
    fun isAtMinScale(imageView: SubsamplingScaleImageView): Boolean {
        return isAtLeastMinScale(imageView, computeFitScale(imageView))
    }

    /**
     * Returns the position of the photo's centre in its corresponding ContentPlaceholder as
     * relative values, where the position of the absolute center position is (0,0) and
     the top-left and bottom-right corners have coordinate values -1 and 1, respectively
     *
     * @return PointF
     */
    fun getCenterOffset(): PointF {
        // Reverses setCenterOffset: add half the frame, then divide by zoom and pixelRatio. Offset
        // (100,50), frame 400x200, zoom 2 and ratio 8 give (18.75, 9.375). A zoom level of 0 gives
        // infinite coordinates.
        val contentPlaceholderTranslation = FPoint(pageContent!!.contentOffset!!)
        val halfFrameSize = FPoint(pageContent!!.originalFrame!!.size.width / 2f,
                pageContent!!.originalFrame!!.size.height / 2f)
        val zoomFactor = pageContent!!.elementZoomLevel!!

        return contentPlaceholderTranslation.add(halfFrameSize)
                .multiplied(1f / zoomFactor)
                .multiplied(1f / pixelRatio)
    }

    /**
     * Returns the current rotation of the location of the photo's top-left corner in its
     * corresponding ContentPlaceholder
     *
     * @return float
     */
    fun getRotation(): Float {
        // A missing or unparsable transform falls back to the identity matrix.
        var matrix = transformInteractor.parseAffineMatrix(pageContent?.imageTransform ?: null)
        if (matrix == null)
            matrix = Matrix()

        val rotation = transformInteractor.getMatrixRotation(matrix)
        // Maps negative angles into the positive range, e.g. -90 becomes 270.
        return if (rotation < 0) rotation + 360f else rotation
    }

    /**
     * Returns the ImageScaleKindEnum value currently stored in it
     *
     * @return ImageScaleKindEnum
     */

    fun getImageScaleKind(): ImageScaleKind? {
        return pageContent!!.imageScaleKind
    }

    /**
     * physicalSizeScaleFactor comes from the print, or is 1 without one.
     */
    fun getValidity(): IValidityKind {
        return pageContentValidityLogic.getValidity(pageContent, imageScaleForError,
                imageScaleForWarning, physicalSizeScaleFactor)
    }

    fun getScaleValidity(): IValidityKind {
        return pageContentValidityLogic.getScaleValidity(pageContent, imageScaleForError,
                imageScaleForWarning, physicalSizeScaleFactor)
    }

    /**
     * Returns the zoom that makes the photo 's short edge match its corresponding
     * ContentPlaceholder 's short edge
     *
     * @return float
     */
    fun getZoomScale(): Float {
        return zoomLevelToScale(pageContentLogic.getScaleToFillSize(pageContent!!))
    }

    /**
     * Returns the photo zoom relative to its corresponding ContentPlaceholder
     *
     * @return float
     */
    fun getElementZoomScale(): Float {
        return zoomLevelToScale(pageContent!!.elementZoomLevel!!)
    }

    /**
     * Rotates the photo clockwise
     *
     * @param rotationAngle float, number of degrees to rotate by
     * @return float, new angle of the photo
     */
    fun rotateBy(rotationAngle: Float): Float {
        // A missing or unparsable transform falls back to the identity matrix.
        var matrix = transformInteractor.parseAffineMatrix(pageContent?.imageTransform ?: null)
        if (matrix == null)
            matrix = Matrix()

        // setRotate replaces the whole matrix with a pure rotation of current angle plus
        // rotationAngle. Any scale or translation in the parsed transform is dropped.
        matrix.setRotate(transformInteractor.getMatrixRotation(matrix) + rotationAngle)

        if (pageContent != null)
            // The transform is written before updateImagePosition so that call sees the new
            // rotation.
            pageContent!!.imageTransform = transformInteractor.matrixToJson(matrix)

        pageContent?.let { pageContentLogic.updateImagePosition(it) }

        // Unlike getRotation, the returned angle is not shifted out of the negative range.
        return transformInteractor.getMatrixRotation(matrix)
    }

    /**
     * Commits the photo's changes in memory
     */
    fun commitContent() {
        pageContentLogic.updateImagePosition(pageContent!!)
    }


    /* --- GETTER AND SETTER METHODS --- */
    /**
     * Sets the photo location based on the current photo center
     *
     * @param imageViewCenter FPoint, location in current ImageView; should be relative to the
     * center of the ImageView's rectangle, as if that is the point
     * (0,0)
     */
    fun setCenterOffset(imageViewCenter: FPoint) {

        // Reverses getCenterOffset. Scaling by pixelRatio and zoom must come before subtracting
        // half the frame. (18.75, 9.375) with ratio 8, zoom 2 and frame 400x200 gives (100,50).
        var centerOffset : FPoint = imageViewCenter.scaled(pixelRatio)
        centerOffset = centerOffset.scaled(pageContent!!.elementZoomLevel!!)
        val frameSize = pageContent!!.originalFrame!!.size
        centerOffset = centerOffset.subtract(FPoint(
                frameSize.width / 2f,
                frameSize.height / 2f))

        //Make sure that the calculated offset is a nonnegative offset from the ContentPlaceholder's top-left
        //corner
        centerOffset.clampToNonNegative()

        //Update the PageContent's offset parameter
        pageContent!!.contentOffset = centerOffset.toPointT()
    }

    /**
     * Sets the zoom factor of the photo in the corresponding ContentPlaceholder and ensures it is
     * changed in place
     *
     * @param thumbnailToImageViewScale float
     */
    fun setZoom(thumbnailToImageViewScale: Float) {
        // The view scale is converted to an image zoom level before it is stored.
        pageContentLogic.setZoomLevelAndFit(pageContent!!, thumbnailToImageScale(thumbnailToImageViewScale))
    }

    /**
     * Sets the zoom factor of the photo in the corresponding ContentPlaceholder and ensures it is
     * changed in place
     *
     * @param thumbnailToImageViewScale float
     * @param contentOffset             FPoint
     */
    fun setZoomAndCenter(thumbnailToImageViewScale: Float, contentOffset: FPoint?) {
        // setCenterOffset reads elementZoomLevel, so the zoom is applied first. A null offset
        // leaves the stored offset unchanged.
        setZoom(thumbnailToImageViewScale)
        if (contentOffset != null)
            setCenterOffset(contentOffset)
    }

    /**
     * Sets the rotation of the media along its corresponding ContentPlaceholder's plane
     *
     * @param orientation int, angle to rotate to
     */
    fun setRotation(orientation: Int) {
        // Replaces the transform with a pure rotation, dropping any other transform. Unlike
        // rotateBy, this does not call updateImagePosition.
        val matrix = Matrix()
        matrix.setRotate(orientation.toFloat())

        if (pageContent != null)
            pageContent!!.imageTransform = transformInteractor.matrixToJson(matrix)
    }

    /**
     * Applies the fit scale and the image view's center when the fit scale reaches the view's
     * minimum scale
     */
    fun centerImageView(imageView: SubsamplingScaleImageView) {
        val imageViewScale = computeFitScale(imageView)

        if (isAtLeastMinScale(imageView, imageViewScale)) {
            val center = imageView.center
            // A null center leaves zoom and offset unchanged.
            if (center != null) {
                setZoomAndCenter(imageViewScale, FPoint(center))
            }
        }
    }

    /**
     * Checks whether the fit scale of the image view, converted to an image scale, is below
     * the scale to fill
     */
    fun needsZoomOut(imageView: SubsamplingScaleImageView): Boolean {
        // computeFitScale yields a thumbnail-to-view scale. It is converted to an image zoom level
        // before comparing with the fill scale.
        return isZoomBelowLimit(thumbnailToImageScale(computeFitScale(imageView)))
    }

    /**
     * Checks whether the stored element zoom level is below the scale to fill
     */
    fun isElementZoomOutOfBounds(): Boolean {
        return isZoomBelowLimit(pageContent!!.elementZoomLevel!!)
    }

    fun getValidityKind(): IValidityKind = getValidity()

    fun getScale(): Float = getElementZoomScale()

    fun getMinScale(): Float = getZoomScale()

    fun getCenter(): PointF = getCenterOffset()

    fun getOrientation(): Float = getRotation()

    fun setOrientation(orientation: Int) = setRotation(orientation)

    fun updateZoom(thumbnailToImageViewScale: Float, contentOffset: FPoint?) =
        setZoomAndCenter(thumbnailToImageViewScale, contentOffset)

    fun needsZoomCorrection(): Boolean = isElementZoomOutOfBounds()
}
