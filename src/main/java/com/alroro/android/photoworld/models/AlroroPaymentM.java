/*
 * Wraps one PaymentMethodFlag in a Serializable object; the value is given at construction and can
 * be replaced later through the setter.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

public class AlroroPaymentM implements Serializable {

    private PaymentMethodFlag paymentMethod;

    public AlroroPaymentM(PaymentMethodFlag paymentMethod){
        this.paymentMethod = paymentMethod;
    }

    public PaymentMethodFlag getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethodFlag paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
