/*
 * Renders one full-width status row of the past-orders list in one of three states. Loading shows
 * a spinner, no orders shows a browse button, and a fetch error shows its header, description and
 * a retry button. The views are looked up once, when the holder is constructed. bind then sets
 * visibility, texts and click listeners according to the row's view type. Clicks go to the
 * optional presenter.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder

import android.os.Build
import android.graphics.PorterDuff
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R

class PastOrderEmptyViewHolder(view: View, private val presenter: IPastOrdersPresenter?) : PastOrdersAdapter.PastOrderBaseViewHolder(view) {

    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var retryButton: Button? = null
    private var browseButton: Button? = null

    init {
        initViews(view)
    }

    private fun initViews(view: View) {
        val applicationContext = ApplicationContext.getInstance()
        val resources = applicationContext.resources
        val metrics = resources.displayMetrics
        // The lookups are cast to nullable types, so a layout that lacks an id leaves that field
        // null, and the later ?. calls skip it.
        titleView = view.findViewById(R.id.textViewNothingHere) as TextView?
        descriptionView = view.findViewById(R.id.textViewLoadingDescription) as TextView?
        progressBar = view.findViewById(R.id.loadingPastOrdersProgress) as ProgressBar?
        retryButton = view.findViewById(R.id.retryLoadPastOrders) as Button?
        browseButton = view.findViewById(R.id.browseAllPhotoProductsButton) as Button?

       if (progressBar?.indeterminateDrawable != null && Build.VERSION.SDK_INT < 21) {
            // tint the progress indicator with the primary color on pre-Lollipop devices
            progressBar
                    ?.indeterminateDrawable
                    ?.setColorFilter(
                            ContextCompat.getColor(ApplicationContext.getInstance(), R.color.colorPrimary),
                            PorterDuff.Mode.MULTIPLY)
        }
    }

    /**
     * The spinner and the retry button are hidden first so that a recycled view starts plain, and
     * each branch then shows only what its state needs.
     */
    override fun bind(pastOrder: PastOrderViewModel, position: Int) {
        progressBar?.visibility = View.GONE
        retryButton?.visibility = View.GONE

        if (pastOrder.pastOrderViewType == PastOrderViewType.LOADING) {
            browseButton?.visibility = View.GONE
            titleView?.text = ApplicationContext.getInstance().getString(R.string.loading_now)
            descriptionView?.text = ApplicationContext.getInstance().getString(R.string.brilliance_takes_time)
            progressBar?.visibility = View.VISIBLE
        } else if (pastOrder.pastOrderViewType != PastOrderViewType.ERROR_LOADING) {
            browseButton?.setOnClickListener { presenter?.onBrowseAllClicked() }
            titleView?.text = ApplicationContext.getInstance().getString(R.string.no_orders_yet_in_the_account_history)
            descriptionView?.text = ApplicationContext.getInstance().getString(R.string.your_order_will_appear_here_soon)
        } else if (pastOrder.pastOrderViewType == PastOrderViewType.ERROR_LOADING) {
            // The header and description come from the model itself, so only the error subclass
            // can fill them in.
            if (pastOrder is PastOrderErrorLoading) {
                //fetching error
                browseButton?.visibility = View.GONE
                // The listener is set on every bind, and each call replaces the one set before.
                retryButton?.setOnClickListener { presenter?.onRetryLoading() }
                titleView?.text = pastOrder.loadingErrorHeader
                descriptionView?.text = pastOrder.loadingErrorInformation
                retryButton?.visibility = View.VISIBLE
            }
        }

    }
}
