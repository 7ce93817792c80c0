/*
 * Prepares the data for the customize-product screen, filling one CustomizeProductViewData in
 * place. loadProductData runs the steps in a fixed order inside a Single callable. updateViewData
 * picks a default size item and sets widths, icons, title and price text.
 * buildPreviewPresenterData collects each item's page template size and the selected page size.
 * toPreviewViewData turns those sizes into preview and background rectangles. renderPreview then
 * loads the picked image and transforms it to the preview rectangle. Each step reads fields that
 * the previous step wrote.
 */
package com.alroro.android.photoworld.presentation.ui.customize.product

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.domain.interfaces.IDimenProvider
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.localization.IPriceFormatter
import com.alroro.android.photoworld.domain.logic.IImageFaceTransformer
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductPreviewPresenterData
import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductPreviewViewData
import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductViewConstants as PreviewViewConstants
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductSizeItemViewData
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductViewConstants
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductViewData
import com.alroro.android.photoworld.utils.IFileHelper
import com.alroro.android.photoworld.utils.IImageHelper
import com.alroro.android.photoworld.utils.models.SizeT

import io.reactivex.rxjava3.core.Single

import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import javax.inject.Inject

import kotlin.math.floor

import mibedex.snaps23.com.imagelibrary.ImageTarget

class CustomizeProductDataLoader @Inject constructor(
    private val priceFormatter: IPriceFormatter,
    private val stringProvider: IStringProvider,
    private val fileHelper: IFileHelper,
    private val imageHelper: IImageHelper,
    private val dimenProvider: IDimenProvider,
    private val pageTemplateRepo: IPageTemplateRepository,
    @AppContext private val appContext: Context,
    private val dataHolder: IDataHolder,
    private val imageFaceTransformer: IImageFaceTransformer
) : ICustomizeProductDataLoader {

    /**
     * Uses the active icon URL for a selected item and the inactive one otherwise, or an empty
     * string when the config or icon is missing. It returns the local copy under the ".storage"
     * application directory if that file exists, and otherwise the relative path.
     */
    private fun resolveIconPath(itemData: CustomizeProductSizeItemViewData): String {
        val relativeIconPath = if (itemData.selected) {
            itemData.itemConfig?.icon?.activeUrl ?: ""
        } else {
            itemData.itemConfig?.icon?.inactiveUrl ?: ""
        }
        val fullLocalPath =
            imageHelper.getApplicationDirectory(appContext, ".storage") +
                    fileHelper.resolveLocalPath(relativeIconPath)
        return if (File(fullLocalPath).exists()) fullLocalPath else relativeIconPath
    }

    /**
     * Adds the size to the origin on each axis, so origin (10, 20) with size (100, 50) gives (110,
     * 70).
     */
    private fun toBottomRight(previewRect: RectT): SizeT =
        SizeT(
            previewRect.origin.x + previewRect.size.width,
            previewRect.origin.y + previewRect.size.height
        )

    /**
     * Returns null when the data holder has no size. Otherwise it subtracts a pixel dimension from
     * the height, or 0 when resources are null: for example, 1080x1500 minus 120 gives 1080x1380.
     */
    private fun computeViewPortSize(): SizeT? = dataHolder.size?.let { imageSizeT ->
        val collectionViewHeaderHeight = appContext.resources?.getDimensionPixelSize(
            CustomizeProductViewConstants.defaultWidth
        ) ?: 0
        SizeT(imageSizeT.width, imageSizeT.height - collectionViewHeaderHeight)
    }

    /**
     * Each item's layout id comes from its first product config only. The id is written back onto
     * the item so that template results can be matched to it below.
     */
    override fun buildPreviewPresenterData(viewData: CustomizeProductViewData): CustomizeProductPreviewPresenterData {
        val layoutIds = arrayListOf<String>()
        viewData.sizesList.forEach { itemData ->
            if (!itemData.itemConfig?.productConfigs.isNullOrEmpty()) {
                itemData.itemConfig?.productConfigs?.get(0)?.contentPage?.layoutId?.let { layoutId ->
                    itemData.layoutId = layoutId
                    layoutIds.add(layoutId)
                }
            }
        }

        // Both limits track the bigger side of each page size. A minimum of 0 means "not set yet",
        // so the first matched template seeds it. For example, sizes 300, 500 and 400 give min 300
        // and max 500.
        var maxPageSize = 0
        var minPageSize = 0
        val bases = pageTemplateRepo.getPageTemplates(layoutIds.toTypedArray())
        bases.forEach { base ->
            val item =
                viewData.sizesList?.find { sizeData -> sizeData.layoutId == base.layoutTemplateID }
            item?.let {
                item.pageSize = base.safeArea.size
                if ((item.pageSize?.biggerSize() ?: 0) > maxPageSize) {
                    maxPageSize = item.pageSize?.biggerSize() ?: 0
                }
                if (minPageSize == 0) {
                    minPageSize = item.pageSize?.biggerSize() ?: 0
                }
                if ((item.pageSize?.biggerSize() ?: 0) < minPageSize) {
                    minPageSize = item.pageSize?.biggerSize() ?: 0
                }
            }
        }

        val result = CustomizeProductPreviewPresenterData()
        result.minPageSize = minPageSize
        result.maxPageSize = maxPageSize
        // The picked image dimensions fall back to 0 when no image is picked.
        result.imageSizeT = SizeT(
            viewData.pickedImage?.imageWidth ?: 0,
            viewData.pickedImage?.imageHeight ?: 0
        )
        result.imageUrl = viewData.getPickedImageUrl()
        result.viewPortSize = computeViewPortSize()
        // This is null when no item is selected or when the selected item's layout had no
        // template; toPreviewViewData then returns null.
        result.pageSize = viewData.selectedItem?.pageSize
        return result
    }

    override fun renderPreview(customViewData: CustomizeProductPreviewViewData): CustomizeProductPreviewViewData {

        // The square decode size is the bigger side of pageViewMaxSize, or 900 when it is unset.
        val dimension = customViewData.pageViewMaxSize?.biggerSize() ?: 900
        val imageLoader = ApplicationContext.getImageLibraryFromContext(appContext)
        val lock = CountDownLatch(1)
        var bitmap: Bitmap? = null
        val request = imageLoader.load(customViewData.imageUrl)
        request.resize(dimension, dimension)
        val target = object : ImageTarget {
            override fun onLoadStarted(placeholder: Drawable?) {}
            override fun onResourceReady(resource: Bitmap) {
                // Assigned before the count down, so the waiting thread sees the bitmap once it wakes.
                bitmap = resource
                lock.countDown()
            }

            // On failure the latch is still released, but bitmap stays null.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                lock.countDown()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                lock.countDown()
            }
        }
        request.into(target)
        // Block until the image loader reports a result through the target
        try {
            // Blocks the calling thread until a target callback has come (from memory it comes
            // within into, before this), so this must run off the main thread. An interrupt also
            // ends the wait, and it is swallowed.
            lock.await()
        } catch (ignore: Exception) {
        }

        // The force unwrap throws when the load failed or was cleared. The base bitmap is held
        // only weakly, so it can be collected while the transformed one is in use.
        customViewData.baseBitmapRef = WeakReference(bitmap!!)
        // The transform target is the preview rectangle's size, so previewRect must already have
        // been set by toPreviewViewData.
        bitmap = imageFaceTransformer.transform(
            bitmap!!,
            SizeT(customViewData.previewRect!!.size.width, customViewData.previewRect!!.size.height)
        )
        customViewData.transformedBitmapRef = WeakReference(bitmap)
        return customViewData
    }

    /**
     * The callable runs on whatever scheduler subscribes it. If toPreviewViewData returns null,
     * the unwrap on the way into renderPreview throws, and the Single reports that as an error.
     */
    override fun loadProductData(viewData: CustomizeProductViewData): Single<CustomizeProductViewData> {
        return Single.fromCallable(
            Callable {
                updateViewData(viewData)
                viewData.previewInitData = buildPreviewPresenterData(viewData)
                viewData.previewInitData!!.viewData =
                    toPreviewViewData(viewData.previewInitData!!)
                renderPreview(viewData.previewInitData!!.viewData!!)
                viewData
            }
        )
    }

    /**
     * The title falls back to a string resource when the sale item has none. The first size item
     * is selected only when nothing is selected yet.
     */
    override fun updateViewData(viewData: CustomizeProductViewData) {
        viewData.title = viewData.saleItem.title ?: stringProvider.getUnformattedString(R.string.canvas)
        if (viewData.selectedItem == null && viewData.sizesList.isNotEmpty()) {
            viewData.sizesList[0].selected = true
            viewData.selectedItem = viewData.sizesList[0]
        }

        val screenWidth = dimenProvider.screenSize?.width ?: 0
        val defaultItemWidth = dimenProvider.getDimensionPixels(R.dimen.dimen_100dp)
        val defaultSpaceWidth = dimenProvider.getDimensionPixels(R.dimen.dimen_16dp)
        // This fallback width is used when the screen width or item width is unknown, or when not
        // even one item plus its spacing fits on the screen.
        var computedItemWidth = defaultItemWidth - defaultSpaceWidth
        if (defaultItemWidth > 0 && screenWidth > 0) {

            // Stretch items so that half of the next item stays visible at the screen edge
            val visibleItemsCount = floor((screenWidth) / (defaultItemWidth + defaultSpaceWidth.toDouble()))

            if (visibleItemsCount > 0) {
                // Worked example: with a screen of 1080, an item of 275 and a space of 44,
                // 1080/319 floors to 3, 1080/3.5 rounds to 309, and subtracting 44 gives 265.
                computedItemWidth = kotlin.math.round(((screenWidth) / (visibleItemsCount + 0.5))).toInt() - defaultSpaceWidth
            }
        }

        // Every item gets the same width, and its icon path is resolved anew on each call.
        viewData.sizesList.forEach {
            it.itemWidth = computedItemWidth
            it.iconUrl = resolveIconPath(it)
        }

        viewData.currentItemCostText =
            stringProvider.getUnformattedString(R.string.total_price_cart) + ": ${priceFormatter.formatPso(viewData.currentItemCost)}"
    }


    /**
     * Returns null when either page-size limit is 0 or null, or when the viewport or selected page
     * size is missing. The page is scaled between two fitted sizes, a smaller one fitting the
     * background area and a larger one fitting the preview area.
     */
    override fun toPreviewViewData(parentData: CustomizeProductPreviewPresenterData): CustomizeProductPreviewViewData? {
        if ((parentData.maxPageSize ?: 0) == 0) return null
        if ((parentData.minPageSize ?: 0) == 0) return null
        if (parentData.viewPortSize == null) return null
        val imageSize: SizeT = PreviewViewConstants.previewPoint.let { point ->
            parentData.viewPortSize?.scale(point.x, point.y)
        } ?: return null
        val screenSize: SizeT =
            parentData.viewPortSize
                ?.scale(
                    PreviewViewConstants.backgroundPoint.x,
                    PreviewViewConstants.backgroundPoint.y
                )
                ?: return null

        // scaleToFitInSize yields a numeric factor, which then scales the page size into each
        // target area.
        val imageSizeScale =
            parentData.pageSize?.scaleToFitInSize(imageSize) ?: return null
        val screenSizeScale =
            parentData.pageSize?.scaleToFitInSize(screenSize) ?: return null
        val maxScale =
            parentData.pageSize?.scale(imageSizeScale) ?: return null
        val minScale =
            parentData.pageSize?.scale(screenSizeScale) ?: return null
        val imageDiffScale = maxScale.subtract(minScale)
        // The earlier checks guarantee both limits are non-zero here, so the fallbacks are not
        // used.
        val imageScaleLengthRange = (parentData.maxPageSize ?: 1) - (parentData.minPageSize ?: 0)
        val currentImageScaleLengthDiff =
            (parentData.pageSize?.biggerSize() ?: 0) - (parentData.minPageSize
                ?: 0)
        // The factor places the selected page's bigger side within the min..max range. For
        // example, min 300, max 500 and current 400 give 0.5, which is halfway from minScale to
        // maxScale. When all templates share one size the range is 0 and the raw difference is
        // used, which is 0 for a page of that size.
        val imageScaleFactor = if (imageScaleLengthRange == 0) {
            currentImageScaleLengthDiff.toFloat()
        } else {
            currentImageScaleLengthDiff.toFloat() / imageScaleLengthRange
        }
        val imageScaled =
            minScale.add(imageDiffScale.scale(imageScaleFactor.toDouble()))
        val pageViewMaxSize =
            parentData.pageSize?.scaleToFitInSize(imageScaled) ?: return null
        // The preview is centred horizontally: a viewport 1000 wide with a scaled width of 600
        // gives x = 200.
        val previewX =
            (((parentData.viewPortSize?.width ?: 0) - imageScaled.width) / 2.0f)
        // The vertical gap is divided by 4.2 rather than 2, which places the preview above centre:
        // a gap of 580 gives y = 138.
        val previewY =
            ((parentData.viewPortSize?.height?.toFloat()
                ?: 0f) - imageScaled.height) / 4.2f
        val previewRect = RectT(
            previewX.toInt(),
            previewY.toInt(), imageScaled.width, imageScaled.height
        )

        // The background size is the constant scaled size multiplied by the fit factor of the page
        // into imageScaled.
        val scaledBgSize =
            PreviewViewConstants.scaledSize.scale(pageViewMaxSize.toDouble())
        // The background origin is the preview's bottom-right corner minus the scaled anchor
        // offset, so the background's anchor point lands on that corner.
        val bgBottomRightMinusAnchor =
            toBottomRight(previewRect).subtract(
                PreviewViewConstants.scaledSize.scale(
                    PreviewViewConstants.anchorPoint.x,
                    PreviewViewConstants.anchorPoint.y
                ).scale(pageViewMaxSize.toDouble())
            )
        val bgRect = RectT(
            bgBottomRightMinusAnchor.width,
            bgBottomRightMinusAnchor.height,
            scaledBgSize.width,
            scaledBgSize.height
        )

        val previewViewData = CustomizeProductPreviewViewData()
        previewViewData.viewPortSize = parentData.viewPortSize
        previewViewData.imageUrl = parentData.imageUrl
        previewViewData.bgRect = bgRect
        previewViewData.previewRect = previewRect
        // The field receives maxScale rather than the local pageViewMaxSize factor, and
        // renderPreview reads it to choose the decode size.
        previewViewData.pageViewMaxSize = maxScale
        // The previous rectangles are cleared, so this data carries no earlier layout.
        previewViewData.oldPreviewRect = null
        previewViewData.oldBgRect = null
        return previewViewData
    }
}
