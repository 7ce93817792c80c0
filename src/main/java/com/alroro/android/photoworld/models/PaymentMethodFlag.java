package com.alroro.android.photoworld.models;

import android.util.SparseArray;

import com.alroro.android.photoworld.enums.PaymentProcessorKind;

import java.io.Serializable;
import java.util.EnumSet;

/**
 * Enumeration for possible supported payment method.
 *
 * The card brands are stored in the upper 16 bits, the payment kinds in the
 * bits 8 to 15.
 */
public enum PaymentMethodFlag implements Serializable {
    NoPayment(0),
    /**
     * Payment kinds sit in bits 8 to 15. CreditCardPayment is 0x100, PayPalPayment 0x400 and
     * InvoicePayment 0x8000. Each constant sets one bit of its own; NoPayment sets none.
     */
    CreditCardPayment(0x00 << 16 | 0x01 << 8 | 0x00),
    PayPalPayment(0x00 << 16 | 0x04 << 8 | 0x00),
    InvoicePayment(0x00 << 16 | 0x80 << 8 | 0x00),

    /**
     * Card brands sit from bit 16 upward. DankortPayment is 0x100000 and MaestroPayment is
     * 0x2000000. No brand shares a bit with a payment kind.
     */
    DankortPayment(0x10 << 16 | 0x00 << 8 | 0x00),
    AmexPayment(0x20 << 16 | 0x00 << 8 | 0x00),
    VisaPayment(0x40 << 16 | 0x00 << 8 | 0x00),
    MastercardPayment(0x80 << 16 | 0x00 << 8 | 0x00),
    IDealPayment(0x100 << 16 | 0x00 << 8 | 0x00),
    MaestroPayment(0x200 << 16 | 0x00 << 8 | 0x00);

    private static final SparseArray<PaymentMethodFlag> lookup;
    static {
        lookup = new SparseArray<>();

        // The table is keyed by each constant's exact flag value, so every key maps back to one
        // constant.
        for(PaymentMethodFlag s : EnumSet.allOf(PaymentMethodFlag.class)) {
            lookup.put(s.getFlagKind(), s);
        }
    }

    // flag value of the payment method
    private final int mFlagKind;

    PaymentMethodFlag(int flagKind){
        mFlagKind = flagKind;
    }

    /**
     * return the PaymentMethod according to the kind
     * @param flagKind the flag value
     * @return the matching payment method or null
     */
    public static PaymentMethodFlag get(int flagKind) {
        // A value that matches no single constant exactly gives null. That includes several bits
        // ORed together.
        return lookup.get(flagKind);
    }

    /**
     * Returns the PaymentMethodFlag that reflects the selection
     *
     * @param processorKind the selected payment processor
     * @return the matching payment method, InvoicePayment for any other processor
     */
    public static PaymentMethodFlag getPaymentMethod(PaymentProcessorKind processorKind) {
        // Any other kind, including null, falls through to InvoicePayment. CreditCardPayment is
        // never returned here.
        return (processorKind == PaymentProcessorKind.None ? PaymentMethodFlag.NoPayment : // no selection
                (processorKind == PaymentProcessorKind.Paypal ? PaymentMethodFlag.PayPalPayment :
                        (processorKind == PaymentProcessorKind.Dankort ? PaymentMethodFlag.DankortPayment :
                                (processorKind == PaymentProcessorKind.Amex ? PaymentMethodFlag.AmexPayment :
                                        (processorKind == PaymentProcessorKind.Visa ? PaymentMethodFlag.VisaPayment :
                                                (processorKind == PaymentProcessorKind.Mastercard ? PaymentMethodFlag.MastercardPayment :
                                                        (processorKind == PaymentProcessorKind.IDeal ? PaymentMethodFlag.IDealPayment :
                                                                (processorKind == PaymentProcessorKind.Maestro ? PaymentMethodFlag.MaestroPayment :
                                                                        PaymentMethodFlag.InvoicePayment))))))));
    }

    /**
     * get the flag value of the payment method
     * @return the flag value
     */
    public int getFlagKind(){
        return mFlagKind;
    }
}
