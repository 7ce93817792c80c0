/*
 * Binds one payment option row: radio state, label and icon come from a PaymentMethod item, and
 * the processor kind's name becomes the card view's tag.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.models.PaymentMethodItemType
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.models.PaymentMethodViewItem

class PaymentMethodViewHolder(itemView: View) : PaymentMethodSelectorViewHolder(itemView) {

    /**
     * These views are nullable, so a layout without one just leaves that part unset.
     */
    private val rbItem: RadioButton? = itemView.findViewById(R.id.paymentMethodRadioButton)

    private val tvItemName: TextView? = itemView.findViewById(R.id.paymentMethodTextView)

    private val ivItemIcon: ImageView? = itemView.findViewById(R.id.paymentMethodImageView)

    /**
     * Both checks must pass; any other item returns early and leaves whatever a recycled row
     * showed before.
     */
    override fun bind(paymentItem: PaymentMethodViewItem, position: Int) {
        if (paymentItem.type != PaymentMethodItemType.PaymentMethodItem) {
            return
        }

        if (paymentItem !is PaymentMethodViewItem.PaymentMethod) {
            return
        }

        val item = paymentItem.itemData
        rbItem?.isChecked = item.isSelected
        tvItemName?.text = item.paymentDescription
        ivItemIcon?.setImageResource(item.paymentResourceId)
        // Unlike the fields above, the card view is looked up on every bind and used without a
        // null check, so the layout must contain it.
        itemView
            .findViewById<CardView>(R.id.paymentMethodCardView)
            .tag = item.paymentProcessorKind.name
    }
}
