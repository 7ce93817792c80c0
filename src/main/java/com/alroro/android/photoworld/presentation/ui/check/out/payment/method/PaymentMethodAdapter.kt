/*
 * Shows payment-method rows and footer rows in a RecyclerView and turns row clicks into selections
 * on the presenter. setItems replaces the list, getItemViewType maps each item's type to its
 * ordinal, and onCreateViewHolder uses that number to pick the row layout and holder.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.models.PaymentMethodItemType
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.models.PaymentMethodViewItem

class PaymentMethodAdapter(private val presenter: IPaymentMethodPresenter) :
    androidx.recyclerview.widget.RecyclerView.Adapter<PaymentMethodSelectorViewHolder>() {
    private val items = mutableListOf<PaymentMethodViewItem>()

    /**
     * Only PaymentMethodItem rows reach the presenter, so footer clicks do nothing. The cast
     * relies on items of that type being PaymentMethod instances.
     */
    private fun selectItem(position: Int) {

        val item = items[position]
        val type = item.type
        if (type == PaymentMethodItemType.PaymentMethodItem) {
            val itemData = (item as PaymentMethodViewItem.PaymentMethod).itemData
            // An already selected method is only selected again when it is a card payment
            if (itemData.isSelected && itemData.paymentProcessorKind.isCardPayment.not()) {
                return
            }
            presenter.onItemSelected(itemData)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Positions outside the list fall back to view type 0 instead of throwing.
        return when (items.size > 0 && position < items.size) {
            true -> items[position].type.ordinal
            false -> 0
        }
    }

    override fun onBindViewHolder(holder: PaymentMethodSelectorViewHolder, position: Int) {
        holder.bind(items[position], position)
        // The listener captures the position at bind time. setItems keeps it current by rebinding
        // every row through notifyDataSetChanged.
        holder.itemView.setOnClickListener { selectItem(position) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentMethodSelectorViewHolder {
        // Every view type other than the PaymentMethodItem ordinal, unknown ones included, gets
        // the footer layout.
        return when (viewType == PaymentMethodItemType.PaymentMethodItem.ordinal) {
            true -> {
                val itemView: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_payment_method_item, parent, false)
                PaymentMethodViewHolder(itemView)
            }

            false -> {
                val itemView: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_payment_footer_item, parent, false)
                PaymentFooterViewHolder(itemView)
            }
        }
    }

    /**
     * Copies the elements, so later changes to the caller's list only appear after another
     * setItems call.
     */
    fun setItems(items: List<PaymentMethodViewItem>) {
        this.items.clear()
        this.items += items
        notifyDataSetChanged()
    }
}
