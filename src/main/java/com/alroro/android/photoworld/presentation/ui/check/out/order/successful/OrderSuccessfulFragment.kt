/*
 * Shows the order confirmation screen as a recycler list of OrderSuccessfulItem rows that the
 * presenter supplies. newInstance packs the estimate, the order number and the newsletter flag
 * into the arguments under VIEW_DATA_KEY, and onViewReady then fetches the image loader that the
 * rating image needs. For each row, dataPresentationHandler returns a binding lambda chosen by the
 * item's kind and concrete type, and getLayoutIdForType picks the matching row layout from the
 * same kind codes. Button taps and back presses go to the presenter, which decides what happens
 * next.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.successful

import android.graphics.Typeface
import android.os.Bundle
import android.printastic.com.imagepicker.handlers.BackHandlerObject
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse
import com.alroro.android.photoworld.enums.OrderSuccessfulItemsKind
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.presentation.base.fragment.BasePresentableListFragment
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder

import javax.inject.Inject


import mibedex.snaps23.com.imagelibrary.ImageLoader

class OrderSuccessfulFragment : BasePresentableListFragment<IOrderSuccessfulView, IOrderSuccessfulPresenter, OrderSuccessfulItem>(), BackHandlerObject, IOrderSuccessfulView {

    /**
     * Assigned in onViewReady and read by bindRatingImage, so a row that shows the rating image
     * must not bind before the view is ready.
     */
    private lateinit var libraryProvider: ImageLoader

    /**
     * Injected, and used here only to delay the newsletter subscribe action.
     */
    @Inject
    protected lateinit var mainThreadPoster: IMainThreadPoster

    override fun getRecyclerView(): RecyclerView? = view?.findViewById(R.id.orderSuccessfulRecyclerView)

    override fun getActionBarTitle(): String? = context?.getString(R.string.order_confirmation)

    override fun onViewReady() {
        libraryProvider = ApplicationContext.getImageLibraryProvider(this)
    }

    /**
     * Returns a lambda instead of binding at once. A row whose item matches neither branch, such
     * as NewsletterSubscribe, gets a lambda that does nothing. Each branch checks both the kind
     * and the subclass, so the smart cast gives access to the subclass fields.
     */
    override fun dataPresentationHandler(holder: BaseViewHolder, item: OrderSuccessfulItem): (() -> Unit)? {
        return {
            when {
                //init the orderDescriptionRow
                item.kind === OrderSuccessfulItemsKind.Desription && item is OrderSuccessfulItemDescription -> {

                    holder.itemView.apply {
                        findViewById<TextView>(R.id.orderSuccessfulTitleText).text = item.headerText

                        // Example: an orderNumberText of "Order no:" (9 chars) and an orderNumber
                        // of "12345" give "Order no: 12345", and the bold span then runs from 10
                        // to 15, which covers only the number.
                        val mutableString = SpannableString(item.orderNumberText + " " + item.orderNumber)
                        mutableString.setSpan(StyleSpan(Typeface.BOLD), (item.orderNumberText?.length ?: 0) + 1, (item.orderNumberText?.length ?: 0) + 1 + (item.orderNumber?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        findViewById<TextView>(R.id.orderSuccessfulOrderNumberText).text = mutableString

                        findViewById<Button>(R.id.backToHomeButton).setOnClickListener { presenter.onBackToHomeClicked() }

                        if (item.showRatingImage) {
                            // Posting waits until the row has been laid out, so the measured
                            // height that bindRatingImage reads is set and not still zero.
                            post { bindRatingImage(holder) }
                        }
                    }
                }
                item.kind === OrderSuccessfulItemsKind.NewsletterAsk && item is OrderSuccessfulItemNewsletter -> {
                    //init the newsletter subscribe row
                    holder.itemView.findViewById<ProgressBar>(R.id.newsletterSubscribeProgressBar).visibility = View.GONE

                    holder.itemView.findViewById<TextView>(R.id.newsletterEmailText).text = item.email
                    holder.itemView.findViewById<Button>(R.id.newsletterSubscribeButton).visibility = View.VISIBLE

                    val subscribeButton = holder.itemView.findViewById<AppCompatButton>(R.id.newsletterSubscribeButton)
                    subscribeButton.isEnabled = true
                    subscribeButton.setOnClickListener {
                        // Disabled at once so that repeated taps during the delay cannot queue
                        // more subscribe calls.
                        subscribeButton.isEnabled = false
                        // After 200 ms the progress bar replaces the button, and only then is the
                        // presenter asked to subscribe.
                        mainThreadPoster.postRunnableDelayed({
                            holder.itemView.findViewById<ProgressBar>(R.id.newsletterSubscribeProgressBar).visibility = View.VISIBLE
                            subscribeButton.visibility = View.INVISIBLE

                            presenter.subscribeToNewsletter()
                        }, 200)
                    }
                }
            }
        }
    }

    /**
     * Runs through post from the description row bind, after that row has been measured.
     */
    private fun bindRatingImage(holder: BaseViewHolder) {
        holder.itemView.findViewById<ImageView>(R.id.orderSuccessRatingImage).visibility = View.VISIBLE

        //obtain image height
        val imageHeight = holder.itemView.findViewById<ImageView>(R.id.orderSuccessfulImage).measuredHeight
        //size the rating image relative to the measured image height
        holder.itemView.findViewById<ImageView>(R.id.orderSuccessRatingImage).layoutParams?.apply {
            // Example: a measured image height of 300 px gives 300 / 2.5 = 120 px. If layoutParams
            // is null, the resize is skipped.
            height = (imageHeight / 2.5).toInt()
        }

        //set the effect
        val stiwaRequest = libraryProvider.load(R.drawable.stiwa_shimmer)
        // The effect is set up and applied on the request before into attaches it to the rating
        // image.
        stiwaRequest.setupEffect()
        stiwaRequest.applyEffect()

        stiwaRequest.into(holder.itemView.findViewById<ImageView>(R.id.orderSuccessRatingImage))
    }

    /**
     * The layout choice uses the same kind codes that itemType returns. Any code other than the
     * two newsletter kinds, including the description kind, gets the description row.
     */
    override fun getLayoutIdForType(itemType: Int): Int {
        when {
            itemType == OrderSuccessfulItemsKind.NewsletterAsk.code -> {
                return R.layout.order_successful_newsletter_row
            }
            itemType == OrderSuccessfulItemsKind.NewsletterSubscribe.code -> {
                return R.layout.order_successful_newsletter_subscribed_row
            }
            else -> {
                return R.layout.order_successful_description_row
            }
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_order_successful
    }

    override fun isHomeAsUpEnabled(): Boolean {
        return false
    }

    /**
     * The class simple name serves as the prefix for saved state keys.
     */
    override fun getStatePrefix(): String {
        return TAG
    }

    override fun useBridgeForInstanceState(): Boolean {
        return true
    }

    /**
     * Always returns true after the presenter has handled the back press.
     */
    override fun handleBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmField
        val TAG: String = OrderSuccessfulFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(estimate: PsoCartEstimateResponse?, orderNumber: String?, showNewsletter: Boolean): OrderSuccessfulFragment {
            val fragment = OrderSuccessfulFragment()
            fragment.bridgeArguments(Bundle().apply {
                // The single showNewsletter flag fills both of the last two
                // OrderSuccessfulViewData arguments.
                putSerializable(OrderSuccessfulConstants.VIEW_DATA_KEY, OrderSuccessfulViewData(estimate, orderNumber, showNewsletter, showNewsletter))
            })

            return fragment
        }
    }
}
