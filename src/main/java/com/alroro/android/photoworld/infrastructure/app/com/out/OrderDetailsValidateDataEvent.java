/*
 * Holds one payment processor kind that is set once and read back by its getter. Because the class
 * is Serializable, the enum value can be written out along with it.
 */
package com.alroro.android.photoworld.infrastructure.app.com.out;

import com.alroro.android.photoworld.enums.PaymentProcessorKind;

import java.io.Serializable;

public class OrderDetailsValidateDataEvent implements Serializable {
    private final PaymentProcessorKind mPaymentProcessorKind;

    public OrderDetailsValidateDataEvent(PaymentProcessorKind paymentProcessorKind) {
        mPaymentProcessorKind = paymentProcessorKind;
    }

    public PaymentProcessorKind getPaymentProcessorKind() {
        return mPaymentProcessorKind;
    }
}
