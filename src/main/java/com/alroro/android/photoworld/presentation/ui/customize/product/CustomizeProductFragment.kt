/*
 * Fragment for a product customization screen with a preview on top, a horizontally scrolling list
 * of sizes, a price and a continue button. newInstance keeps the view data in a field and hands it
 * to BridgeManager with the arguments bundle. onConfigurationUpdated then passes that data to the
 * presenter and attaches the preview layout, and onStopBase detaches it. bindViewData fills price,
 * title and list position. The image loader set in onViewReady is later used by each row's binding
 * lambda.
 */
package com.alroro.android.photoworld.presentation.ui.customize.product

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridge.BridgeManager
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.base.fragment.BasePresentableListFragment
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder
import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductPreviewLayout
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductSizeItemViewData
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductViewConstants
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductViewData
import com.alroro.android.photoworld.presentation.ui.size.style.ICustomizeProductPresenter
import com.alroro.android.photoworld.utils.IColorHelper
import com.alroro.android.photoworld.utils.IImageHelper
import com.alroro.android.photoworld.utils.IScreenHelper
import javax.inject.Inject
import mibedex.snaps23.com.imagelibrary.ImageLoader

class CustomizeProductFragment : BasePresentableListFragment<ICustomizeProductView, ICustomizeProductPresenter, CustomizeProductSizeItemViewData>(), ICustomizeProductView {

    @Inject
    protected lateinit var screenHelper: IScreenHelper

    @Inject
    protected lateinit var imageHelper: IImageHelper

    @Inject
    protected lateinit var colorHelper: IColorHelper

    /**
     * Set only by newInstance in the shown code, and passed to the presenter in
     * onConfigurationUpdated.
     */
    private var viewData: CustomizeProductViewData? = null

    /**
     * Assigned in onViewReady; row binding uses safe calls, so a row bound while this is null
     * shows no image.
     */
    private var imageLoader: ImageLoader? = null

    companion object {
        val TAG: String = CustomizeProductFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(viewData: CustomizeProductViewData): CustomizeProductFragment {
            val fragment = CustomizeProductFragment()
            fragment.viewData = viewData
            val data = Bundle()
            // The view data goes into a separate bundle under
            // CustomizeProductViewConstants.dataKey, and both bundles are passed to
            // BridgeManager.restoreState.
            data.putSerializable(CustomizeProductViewConstants.dataKey, viewData)
            // Arguments must be set before the next line, which reads them back with !!.
            fragment.arguments = Bundle()
            BridgeManager.restoreState(fragment, fragment.arguments!!, data)
            return fragment
        }
    }

    /**
     * Does nothing if the view or its preview image is missing.
     */
    override fun applyTransitionName() {
        val view = view?.findViewById<CustomizeProductPreviewLayout>(R.id.customizeProductTopContainer)
        view?.productImage?.apply {
            transitionName = getString(R.string.source_shared_element_transition)
        }
    }

    override fun getStatePrefix(): String {
        return TAG
    }

    override fun bindViewData(viewData: CustomizeProductViewData) {
        // view!! means this must only run while the fragment's view exists.
        val priceTextView = view!!.findViewById<TextView>(R.id.customizeProductPriceText)
        priceTextView.text = viewData.currentItemCostText
        setActionBarTitle(viewData.title)
        // Scroll to the first selected size only
        run loop@{
            viewData.sizesList.forEachIndexed { index, modelData ->
                if (modelData.selected) {
                    val rv = getRecyclerView()
                    rv?.scrollToPosition(index)
                    return@loop
                }
            }
        }
    }

    override fun onViewReady() {
        imageLoader = ApplicationContext.getImageLibraryFromFragment(this)
        // activity!! requires the fragment to be attached when this runs.
        setOverflowImageResource(activity!!, R.drawable.help_blue)
        view!!.findViewById<CustomizeProductPreviewLayout>(R.id.customizeProductTopContainer).setLibraryProvider(imageLoader)
    }

    override fun initClickListeners() {
        val continueButton = view!!.findViewById<AppCompatButton>(R.id.customizeProductContinueButton)
        continueButton.setOnClickListener {
            presenter.onContinueClicked()
        }
    }

    override fun getRecyclerView(): RecyclerView? {
        return view?.findViewById(R.id.customizeProductSizesRecyclerView)
    }

    override fun getProductImageView(): View? {
        return view?.findViewById<CustomizeProductPreviewLayout>(R.id.customizeProductTopContainer)?.productImage
    }

    /**
     * The presenter gets the preloaded data before the preview layout is attached, and the base
     * class update runs last; the attached view is null if the layout is not found.
     */
    override fun onConfigurationUpdated() {
        presenter.initWithPreloadedData(viewData)
        presenter.attachView(view?.findViewById<CustomizeProductPreviewLayout>(R.id.customizeProductTopContainer))
        super.onConfigurationUpdated()
    }

    /**
     * Undoes the attach made in onConfigurationUpdated.
     */
    override fun onStopBase() {
        super.onStopBase()
        presenter.detachPreviewView()
    }

    /**
     * Has the base class handle instance state through the bridge, matching the BridgeManager call
     * in newInstance.
     */
    override fun useBridgeForInstanceState(): Boolean {
        return true
    }

    override fun getFragment(): Fragment? {
        return this
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_customize_product
    }

    override fun isMenuEnabled(): Boolean {
        return true
    }

    /**
     * Every item type uses the same row layout.
     */
    override fun getLayoutIdForType(itemType: Int): Int {
        return R.layout.product_customize_list_item
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the binding work as a lambda instead of running it now. The lambda sets the image
     * width from the item, loads its icon, and shows its title. The title is coloured colorPrimary
     * when the item is selected and eighty_transparent_black otherwise, so only selected sizes
     * stand out.
     */
    override fun dataPresentationHandler(holder: BaseViewHolder, item: CustomizeProductSizeItemViewData): (() -> Unit)? {
        return {
            val view = holder.itemView.findViewById<ImageView>(R.id.customizeProductSizeImage)
            view.layoutParams.apply {
                width = item.itemWidth
            }
            imageLoader?.load(item.iconUrl)?.configure()?.into(view)
            holder.itemView.findViewById<TextView>(R.id.customizeProductSizeText).text = item.itemConfig?.title
            holder.itemView.findViewById<TextView>(R.id.customizeProductSizeText).setTextColor(
                    colorHelper.getColorFromResource(holder.itemView.context,
                            if (item.selected) R.color.colorPrimary else R.color.eighty_transparent_black))
        }
    }
}
