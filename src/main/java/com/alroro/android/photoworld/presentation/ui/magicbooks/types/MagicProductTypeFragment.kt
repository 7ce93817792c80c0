/*
 * Shows a list of magic product types next to a preview image whose frame is resized to the
 * selected type's product format. The presenter calls showViewData to fill the header, location
 * text and title, size the preview frame and load the preview bitmap. Binding each row loads its
 * active or inactive artwork and, for a selected row, remembers it and reloads the format
 * placeholder. On the first layout pass of the preview image, applySelectedFormat reapplies that
 * remembered format. Back and continue events are forwarded to the presenter, which also computes
 * every preview size.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.types

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.models.storefront.ProductFormat
import com.alroro.android.photoworld.presentation.base.fragment.BasePresentableListFragment
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder
import com.alroro.android.photoworld.utils.FileUtils
import com.alroro.android.photoworld.utils.IColorHelper
import com.alroro.android.photoworld.utils.IImageHelper
import com.alroro.android.photoworld.utils.IScreenHelper
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.models.SizeT
import java.lang.ref.WeakReference
import javax.inject.Inject
import mibedex.snaps23.com.imagelibrary.ImageLoader

/**
 * Magic product type view fragment.
 */
class MagicProductTypeFragment : BasePresentableListFragment<IMagicProductTypeView, IMagicProductTypesPresenter, MagicProductTypeItemViewData>(), IMagicProductTypeView {

    /**
     * Injected helpers: colorHelper colours row titles, screenHelper supplies the screen height
     * for showViewData, and imageHelper decodes the preview bitmap; being lateinit, each must be
     * injected before those paths run.
     */
    @Inject protected lateinit var colorHelper: IColorHelper
    @Inject protected lateinit var screenHelper: IScreenHelper
    @Inject protected lateinit var imageHelper: IImageHelper

    /**
     * Null until onViewReady; row binding skips all image and text updates while it is null.
     */
    private var imageLoader: ImageLoader? = null
    /**
     * Holds the last bound selected row weakly; if it was never set or has been collected,
     * applySelectedFormat does nothing.
     */
    private var selectedItemRef: WeakReference<MagicProductTypeItemViewData>? = null

    /**
     * The same className also prefixes viewDataKey.
     */
    override fun getStatePrefix(): String = className

    override fun getLayoutResId(): Int = R.layout.fragment_magic_product_types

    override fun getLayoutIdForType(itemType: Int): Int = R.layout.magic_product_type_item

    /**
     * Picks the placeholder drawable for a format and shows it in the patch image, resizing the
     * preview only once the preview has real measurements.
     */
    private fun setPlaceholderForFormat(format: ProductFormat) {
        val defaultImageId: Int
        // Only Square and Portrait have their own drawables; every other format uses the landscape
        // one.
        when (format) {
            ProductFormat.Square -> {
                defaultImageId = R.drawable.magic_book_item_square
            }
            ProductFormat.Portrait -> {
                defaultImageId = R.drawable.magic_book_item_portrait
            }
            else -> {
                defaultImageId = R.drawable.magic_book_item_landscape
            }
        }

        val magicProductPatchImageView = view?.findViewById<ImageView>(R.id.magicProductPatchImage)
        val magicProductImageView = view?.findViewById<ImageView>(R.id.magicProductImage)
        if (magicProductImageView != null) {
            // A measured height of 0 means the preview has not been laid out yet, so no size can
            // be derived from it.
            if (magicProductImageView.measuredHeight != 0) {
                // Passing false animates the preview from its current measured size to the size
                // derived from the patch image's height.
                resizePatchImage(format, false)

                val request = imageLoader!!.loadResource(defaultImageId)
                request.applyDefaults()
                request.applyPatchStyle()
                request.into(magicProductPatchImageView)
            } else {
                // Before layout the drawable is set directly, without the loader's patch styling
                // and without resizing.
                magicProductPatchImageView?.setImageResource(defaultImageId)
            }
        }
    }

    /**
     * The loader is fetched here, so rows bound earlier would have skipped their image and text
     * updates.
     */
    override fun onViewReady() {
        imageLoader = ApplicationContext.getImageLibraryFromFragment(this)

        view?.findViewById<View>(R.id.magicProductBackgroundView)?.setBackgroundColor(Utils.getColorCompat(R.color.light_grey))

        // The listener removes itself before doing its work, so applySelectedFormat runs after the
        // first layout pass only, not on every later one.
        if (!isViewCreated()) {
            // Apply the selected format once the image has been laid out
            view?.findViewById<ImageView>(R.id.magicProductImage)?.let { v ->
                val vto = v.viewTreeObserver
                vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val vto = v.viewTreeObserver
                        vto?.removeOnGlobalLayoutListener(this)

                        applySelectedFormat()
                    }
                })
            }
        }
    }

    /**
     * The presenter is notified first; false is returned in every case.
     */
    override fun handleBackPressed(): Boolean {
        presenter.onBackPressed()

        return false
    }

    /**
     * The click is handed to the presenter 200 ms after the tap rather than immediately.
     */
    override fun initClickListeners() {
        view?.findViewById<Button>(R.id.magicProductTypeContinueButton)?.setOnClickListener { v ->
            v.postDelayed({ presenter.onContinueClicked() },200)
        }
    }

    override fun getRecyclerView(): RecyclerView? {
        return view?.findViewById(R.id.magicBookTypesRecyclerView)
    }

    /**
     * Returns a closure that the base list calls to bind one row; all its work is skipped when the
     * row has no magicProductTypeImage or the loader is not ready.
     */
    override fun dataPresentationHandler(holder: BaseViewHolder, item: MagicProductTypeItemViewData): (() -> Unit)? {
        return fun() {
            holder.itemView.let { v ->
                v.findViewById<ImageView>(R.id.magicProductTypeImage)?.let {
                    imageLoader?.let { loader ->
                        // Shows drawable based on selection state
                        val assetUrl: String?
                        assetUrl = if (item.selected) {
                            // With no configBook the URL is null for both states.
                            item.configBook?.activeUrl
                        } else {
                            item.configBook?.inactiveUrl
                        }

                        // The same asset path is passed both as a URL under config/products and as
                        // a bundled asset of the application.
                        val request = loader.load(FileUtils.getAssetUrl("config/products", assetUrl))
                        request.withAsset(ApplicationContext.getInstance(), assetUrl)
                        request.applyDefaults()
                        request.applyItemStyle()
                        request.into(v.findViewById<ImageView>(R.id.magicProductTypeImage))

                        // Update type text
                        v.findViewById<ImageView>(R.id.magicProductSelectedIndicator).setImageResource(if (item.selected) R.drawable.check_done else android.R.color.transparent)
                        v.findViewById<TextView>(R.id.magicProductTypePrimaryText).text = item.configBook?.format
                        v.findViewById<TextView>(R.id.magicProductTypePrimaryText).setTextColor(colorHelper.getColorFromResource(v.context, if (item.selected) R.color.colorPrimary else R.color.eighty_transparent_black))

                        // Update type description
                        v.findViewById<TextView>(R.id.magicProductTypeSubText).text = item.configBook?.description

                        // Selection is recorded during binding, so if several rows are selected
                        // the last one bound wins the reference and the placeholder.
                        if (item.selected) {
                            selectedItemRef = WeakReference(item)
                            item.configBook?.productFormat()?.let { format ->
                                setPlaceholderForFormat(format)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun applySelectedFormat() {
        selectedItemRef?.get()?.configBook?.productFormat()?.let { format ->
            setPlaceholderForFormat(format)
        }
    }

    override fun showViewData(viewData: MagicProductTypesViewData) {
        view?.findViewById<TextView>(R.id.magicProductListHeader)?.text = viewData.config?.magicBookPreviewConfig?.formatMessage
        view?.findViewById<TextView>(R.id.magicProductLocationText)?.text = viewData.locationText

        // Available height is the screen height minus a fixed dimension; for example 1920 px minus
        // 1000 px gives 920 px, while a result of 0 or less skips resizing and the preview image,
        // though the title is still set.
        val height: Int = screenHelper.getScreenSize(activity as Activity).height - (context?.resources?.getDimensionPixelSize(R.dimen.dimen_372dp) ?: 0)
        if (height > 0) {
            // Falls back to Landscape when no selected type or format is found; the returned size
            // is also the target size for decoding the preview bitmap.
            val initialSize = resizeContainerImage(viewData.selectedTypeItem()?.productFormat() ?: ProductFormat.Landscape, height, true)

            // Apply preview image
            viewData.previewImageUrl?.let { previewImageUrl ->
                if (previewImageUrl.isNotEmpty()) {
                    // An empty or null preview URL leaves the image view unchanged.
                    view?.findViewById<ImageView>(R.id.magicProductImage)?.let { iv ->
                        activity?.let { activity ->
                            val bitmap = imageHelper.loadScaledBitmap(activity, previewImageUrl, initialSize, null)
                            view?.findViewById<ImageView>(R.id.magicProductImage)?.setImageBitmap(bitmap)
                        }
                    }
                }
            }
        }

        setActionBarTitle(viewData.config?.magicBookPreviewConfig?.title)
    }
    /**
     * Builds a box from the given height and a width 2.29 times as large, then lets the presenter
     * fit the format into it and applies the result to the preview image.
     */
    private fun resizeContainerImage(productFormat: ProductFormat, height: Int, isInitialResize: Boolean): SizeT {
        view?.findViewById<ImageView>(R.id.magicProductImage)?.let { v ->
            val imageViewSize = SizeT()
            imageViewSize.height = height

            // Width follows a fixed aspect ratio of the height
            imageViewSize.width = (height * 2.29).toInt()

            // For a height of 401 the box is 918 by 401, since 401 × 2.29 = 918.29 is truncated by
            // toInt.
            val size = presenter.getResizedImageSize(productFormat, imageViewSize)

            // The initial resize writes the layout params at once; later resizes are posted so the
            // animation starts from the current measured size.
            if (isInitialResize) {
                val params = v.layoutParams
                params.width = size.width
                params.height = size.height
                v.requestLayout()
            } else {
                // Animate resize
                v.post(
                    ResizeAnimationRunnable(v, size)
                )
            }

            return size
        }

        // Without a view a 1 by 1 size is returned and nothing is resized.
        return SizeT(1, 1)
    }

    /**
     * Reads the patch image's measured height and resizes the preview image, not the patch image,
     * to fit it.
     */
    private fun resizePatchImage(productFormat: ProductFormat, isInitialResize: Boolean) {
        view?.findViewById<ImageView>(R.id.magicProductPatchImage)?.let { v ->
            val height = v.measuredHeight

            resizeContainerImage(productFormat, height, isInitialResize)
        }
    }

    companion object {
        val className = MagicProductTypeFragment::class.java.simpleName
        val viewDataKey = "$className.viewData"

        /**
         * The view data is stored serialized under viewDataKey, that is the class's simple name
         * followed by ".viewData".
         */
        @JvmStatic
        fun newInstance(viewData: MagicProductTypesViewData): MagicProductTypeFragment {
            val instance = MagicProductTypeFragment()

            instance.bridgeArguments(Bundle().apply {
                putSerializable(viewDataKey, viewData)
            })

            return instance
        }
    }
}
