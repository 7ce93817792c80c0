/*
 * Payment data that stores the integer kind of a payment processor, taken from the enum once at
 * construction.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.enums.PaymentProcessorKind;

import java.io.Serializable;

/**
 * Payment model
 */
public class PaymentM implements Serializable {
    public int paymentProcessor;

    public PaymentM(PaymentProcessorKind paymentProcessorKind) {
        paymentProcessor = paymentProcessorKind.getKind();
    }
}
