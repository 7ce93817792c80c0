/*
 * Shows a full-screen dialog listing bulk price configurations for a product, driven by an
 * injected presenter through the IBulkPricesView callbacks. newInstance packs the product config
 * and group into the arguments as BulkPricesData, onCreateDialog reads that back into viewData,
 * and onStart hands it to the presenter. The presenter is attached in onViewCreated and detached
 * in onDestroyView. The configs list is shared by reference with BulkPricesAdapter, so every
 * change to it is followed by an adapter notify call.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.bulk

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.models.storefront.ProductConfigGroupT
import com.alroro.android.photoworld.models.storefront.ProductConfigT
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment
import com.alroro.android.photoworld.utils.Utils

import javax.inject.Inject

import app.bridge.BridgeManager

import mibedex.snaps23.com.imagelibrary.ImageLoader

class BulkPricesDialogFragment : BaseDialogFragment(), IBulkPricesView {
    /**
     * Must be injected before onCreateView, because the adapter is built with it there.
     */
    @Inject
    lateinit var presenter: IBulkPricesPresenter
    private var imageLoader: ImageLoader? = null

    private var viewData: BulkPricesData? = null

    /**
     * Handed to the adapter by reference in onCreateView, so it is always edited in place and
     * never replaced.
     */
    private val configs: MutableList<BulkConfigData> = ArrayList()
    private var adapter: BulkPricesAdapter? = null

    /**
     * Reads the BulkPricesData under the fixed key from the Bundle that BridgeManager.saveState
     * returns for this fragment and the given state; the key must match the one written in
     * saveViewData.
     */
    private fun restoreViewData(savedState: Bundle?) {
        viewData =
            BridgeManager.saveState(this, savedState)?.getSerializable("BulkPricesDialogFragment.viewData") as BulkPricesData
    }

    /**
     * Does nothing when outState is null; otherwise wraps data in its own Bundle under the shared
     * key and passes both bundles to BridgeManager.restoreState.
     */
    private fun saveViewData(outState: Bundle?, data: BulkPricesData?) {
        outState?.let {
            val state = Bundle()
            state.putSerializable("BulkPricesDialogFragment.viewData", data)

            BridgeManager.restoreState(this, outState, state)
        }
    }

    /**
     * Swaps the two animations: true shows and plays the loop animation while hiding and
     * cancelling the ready one, and false does the reverse. It needs the inflated view, so it can
     * only run after onCreateView.
     */
    override fun setLoading(show: Boolean) {
        if (show) {
            requireView().findViewById<LottieAnimationView>(R.id.bulkPricesLoopAnimationView)
                .apply {
                    visibility = View.VISIBLE
                    requireView().findViewById<LottieAnimationView>(R.id.bulkPricesLoopAnimationView)
                        .playAnimation()
                }
            requireView().findViewById<LottieAnimationView>(R.id.bulkPricesReadyAnimationView)
                .apply {
                    visibility = View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.bulkPricesReadyAnimationView)
                        .cancelAnimation()
                }

        } else {
            requireView().findViewById<LottieAnimationView>(R.id.bulkPricesLoopAnimationView)
                .apply {
                    visibility = View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.bulkPricesLoopAnimationView)
                        .cancelAnimation()
                }
            requireView().findViewById<LottieAnimationView>(R.id.bulkPricesReadyAnimationView)
                .apply {
                    visibility = View.VISIBLE
                    requireView().findViewById<LottieAnimationView>(R.id.bulkPricesReadyAnimationView)
                        .playAnimation()
                }

        }
    }

    override fun closeAllowingStateLoss() {
        dismissAllowingStateLoss()
    }

    /**
     * Replaces the whole list, leaving it empty when data or its configs is null, and sets the
     * title from data, clearing it when data is null.
     */
    override fun bindData(data: BulkPricesData?) {
        configs.clear()
        data?.configs?.let { configs.addAll(it) }
        adapter?.notifyDataSetChanged()

        requireView().findViewById<TextView>(R.id.bulkPricesTitle).text = data?.title
    }

    /**
     * Applies each incoming item to the entry at the same position through updateItem, so items
     * outside the accepted range are skipped; null data changes nothing.
     */
    override fun refreshData(data: BulkPricesData?) {
        data?.configs?.forEachIndexed { index, item ->
            updateItem(
                item,
                index
            )
        }
    }

    /**
     * Copies only price, displayPrice and displayPercent into the existing entry. The index must
     * lie between 0 and the size of viewData's configs minus one: with three configs, index 2 is
     * applied and index 3 is ignored.
     */
    override fun updateItem(data: BulkConfigData?, index: Int) {
        if ((index >= 0) && ((viewData?.configs ?: emptyList()).size - 1 >= index)) {
            configs[index].price = data?.price
            configs[index].displayPrice = data?.displayPrice
            configs[index].displayPercent = data?.displayPercent
            adapter?.notifyItemChanged(index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageLoader = ApplicationContext.getImageLibraryFromFragment(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view: View = RelativeLayout(activity)
        val dialog = Dialog(activity!!, R.style.DialogFragmentStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        val window = dialog.window
        window!!.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        // The window background is built by createScreenshotDrawable from this color.
        val backColor = Utils.getColorCompat(R.color.eighty_transparent_white)
        window.setBackgroundDrawable(createScreenshotDrawable(backColor))

        // Arguments take priority, so a fragment built by newInstance restores the product data it
        // was created with; savedInstanceState is read only when there are no arguments.
        restoreViewData(arguments ?: savedInstanceState)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_bulk_prices_dialog, container, false)


        // Built here, before onViewCreated attaches it to the RecyclerView; it takes the
        // imageLoader set in onCreate and the injected presenter.
        adapter = BulkPricesAdapter(configs, imageLoader, presenter)

        return view
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores viewData in outState before the superclass saves its own state.
        saveViewData(outState, viewData)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after attachView in onViewCreated, so the presenter already holds
        // this view when it receives the data.
        presenter.setViewData(viewData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewBulkConfigs)?.adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerViewBulkConfigs).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Attached only after the adapter and layout manager are set, so calls back from the
        // presenter find the list ready.
        presenter.attachView(this)

        requireView().findViewById<ImageView>(R.id.bulkDismissImage).setOnClickListener { presenter.onCloseButtonClicked() }
    }

    companion object {
        private val TAG = BulkPricesDialogFragment::class.java.simpleName

        fun getLogTag() = TAG

        /**
         * Stores the product config and group as BulkPricesData in a fresh arguments Bundle, which
         * onCreateDialog later reads back into viewData.
         */
        fun newInstance(
            productConfig: ProductConfigT,
            productGroup: ProductConfigGroupT
        ): BulkPricesDialogFragment {
            val fragment = BulkPricesDialogFragment()

            fragment.arguments = Bundle()
            fragment.saveViewData(fragment.arguments, BulkPricesData(productConfig, productGroup))

            return fragment
        }
    }
}
