/*
 * Holds the data for one payment method row in checkout: which processor it is, whether it is
 * selected, its label and icon, and whether a card type screen should follow.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method.models

import androidx.annotation.DrawableRes
import com.alroro.android.photoworld.enums.PaymentProcessorKind

data class PaymentMethodItem(
        val paymentProcessorKind: PaymentProcessorKind,
        val isSelected: Boolean,
        val paymentDescription: String,
        @DrawableRes val paymentResourceId: Int,
        val shouldShowCardTypeSelectionScreen: Boolean
)
