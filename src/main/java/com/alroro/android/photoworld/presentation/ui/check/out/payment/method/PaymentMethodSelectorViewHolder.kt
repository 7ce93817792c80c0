/*
 * Base view holder for the payment selector list, so rows of different item kinds share one bind
 * call.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.models.PaymentMethodViewItem

abstract class PaymentMethodSelectorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(paymentItem: PaymentMethodViewItem, position: Int)
}
