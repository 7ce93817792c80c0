/*
 * A LinearLayout that inflates a price-summary row into itself and gets its price formatter by
 * injection while it is being constructed. Each bind call fills the row from a view model. With no
 * estimate, every field shows a placeholder. Otherwise it formats the item, shipping, discount and
 * total costs. It also labels shipping with the uppercased country code and shows the discount row
 * only for a positive discount.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.delivery.address

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.localization.IPriceFormatter
import javax.inject.Inject

class OrderDetailsPriceView(
        context: Context,
        attrs: AttributeSet?
) : LinearLayout(
        context,
        attrs) {

    /**
     * Assigned in initViews, which the init block runs during construction, so every view field is
     * set before bind can be called.
     */
    private lateinit var mPriceEditText: EditText
    private lateinit var mShippingTextView: TextView
    private lateinit var mShippingEditText: EditText
    private lateinit var mDiscountLinearLayout: LinearLayout
    private lateinit var mDiscountEditText: EditText
    private lateinit var mTotalEditText: TextView
    private lateinit var mTotalLocalCurencyEditText: EditText
    private lateinit var mTotalLocalCurrencyContainer: LinearLayout //used only for visibility
    private lateinit var mStarSignTextView: TextView

    /**
     * Filled by the inject(this) call at the start of initViews, so it is available before any
     * bind.
     */
    @Inject
    lateinit var mPriceFormatter: IPriceFormatter

    init {
        initViews()
    }

    /**
     * The star becomes INVISIBLE rather than GONE, so it keeps its layout space while the
     * local-total row collapses completely.
     */
    private fun clearPrices() {
        mPriceEditText.setText("--.--")
        mShippingEditText.setText("--.--")
        mDiscountEditText.setText("--.--")
        mTotalEditText.setText("--.--")
        mTotalLocalCurencyEditText.setText("")
        mTotalLocalCurrencyContainer.visibility = View.GONE
        mStarSignTextView.visibility = View.INVISIBLE
    }

    private fun initViews() {
        ApplicationContext.getInstance().applicationComponent.inject(this)
        // Passing this as the root attaches the inflated layout to this LinearLayout, which is why
        // the lookups below find the child views.
        val view = View.inflate(context, R.layout.order_details_price_row, this)

        val orderDetailsPriceTextView = view.findViewById<TextView>(R.id.orderDetailsPriceTextView)
        mPriceEditText = view.findViewById(R.id.orderDetailsPriceEditText)
        mShippingTextView = view.findViewById(R.id.orderDetailsShippingTextView)
        mShippingEditText = view.findViewById(R.id.orderDetailsShippingEditText)
        mDiscountLinearLayout = view.findViewById(R.id.discountRow)
        mDiscountEditText = view.findViewById(R.id.orderDetailsDiscountEditText)
        mTotalEditText = view.findViewById(R.id.orderDetailsTotalEditText)
        mTotalLocalCurencyEditText = view.findViewById(R.id.orderDetailsTotalLocalCurencyEditText)
        mTotalLocalCurrencyContainer = view.findViewById(R.id.totalLocalCurencyRow)
        mStarSignTextView = view.findViewById(R.id.orderDetailsTotalStarSignTextView)
    }

    fun bind(orderDetailsPriceViewModel: OrderDetailsPriceViewModel) {
        // The early return leaves the shipping label and the discount row visibility as they were
        // from any earlier bind.
        if (orderDetailsPriceViewModel.estimate == null) {
            clearPrices()
            return
        }

        mPriceEditText.setText(mPriceFormatter.formatPso(orderDetailsPriceViewModel.estimate?.totalItemsCost))
        mShippingEditText.setText(mPriceFormatter.formatPso(orderDetailsPriceViewModel.estimate?.shippingCost))

        // With country code "de" the label becomes the shipping string followed by " (DE):". A
        // null or empty code gives the plain string with no colon.
        if (!TextUtils.isEmpty(orderDetailsPriceViewModel.countryIsoCode)) {
            mShippingTextView.text = String.format("%s (%s):",
                    context.getString(R.string.shipping),
                    orderDetailsPriceViewModel.countryIsoCode?.uppercase())
        } else {
            mShippingTextView.text = context.getString(R.string.shipping)
        }

        // The discount row is shown only when the discount exists and isPositiveValue is exactly
        // true. A null or false value hides it.
        if (orderDetailsPriceViewModel.estimate?.totalOrderDiscount != null
                && orderDetailsPriceViewModel.estimate?.totalOrderDiscount?.isPositiveValue == true) {
            mDiscountLinearLayout.visibility = View.VISIBLE
            mDiscountEditText.setText(mPriceFormatter.formatPsoNegative(orderDetailsPriceViewModel.estimate?.totalOrderDiscount))
        } else {
            mDiscountLinearLayout.visibility = View.GONE
        }

        // The main total and the local-currency total get the same formatted totalOrderCost. The
        // local row stays hidden after every bind.
        mTotalEditText.text = mPriceFormatter.formatPso(orderDetailsPriceViewModel.estimate?.totalOrderCost)
        mTotalLocalCurencyEditText.setText(mPriceFormatter.formatPso(orderDetailsPriceViewModel.estimate?.totalOrderCost))
        mTotalLocalCurrencyContainer.visibility = View.GONE

        // The star is visible only while an estimate is bound. clearPrices hides it again.
        mStarSignTextView.visibility = View.VISIBLE
    }
}
