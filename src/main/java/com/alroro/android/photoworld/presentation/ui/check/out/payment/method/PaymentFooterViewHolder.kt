/*
 * Binds the footer row of the payment method list, showing a Footer item's text in a TextView that
 * may be missing from the layout.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method

import android.view.View
import android.widget.TextView

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.models.PaymentMethodViewItem

class PaymentFooterViewHolder(
    view: View
) : PaymentMethodSelectorViewHolder(view) {
    private var footerText: TextView? = view.findViewById<TextView>(R.id.cartItemsCountText)

    override fun bind(paymentItem: PaymentMethodViewItem, index: Int) {
        // Cleared first so that a recycled holder bound to a non-Footer item shows no leftover
        // text.
        footerText?.text = ""
        if (paymentItem !is PaymentMethodViewItem.Footer) return

        footerText?.text =  paymentItem.footerText
    }
}
