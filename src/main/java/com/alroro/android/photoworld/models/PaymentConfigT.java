/*
 * Holds two payment key strings behind setters and final getters, so subclasses cannot override
 * how either key is read.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

public class PaymentConfigT implements Serializable {
    private String stripeKey;
    private String payPalKey;

    public final String getPayPalKey() {
        return payPalKey;
    }

    public final String getStripeKey() {
        return stripeKey;
    }

    public void setPayPalKey(final String payPalKey) {
        this.payPalKey = payPalKey;
    }

    public void setStripeKey(final String stripeKey) {
        this.stripeKey = stripeKey;
    }
}
