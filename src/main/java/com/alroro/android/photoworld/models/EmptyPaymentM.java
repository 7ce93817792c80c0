/*
 * Payment model with processor kind None; every construction writes an info log line under the
 * order-processing fragment's tag.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.enums.PaymentProcessorKind;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderProcessingFragment;

/**
 * Stub payment model
 */
public class EmptyPaymentM extends PaymentM {
    public EmptyPaymentM() {
        super(PaymentProcessorKind.None);
        Logger.INSTANCE.logInfo(OrderProcessingFragment.TAG, "Creating empty payment");
    }
}
