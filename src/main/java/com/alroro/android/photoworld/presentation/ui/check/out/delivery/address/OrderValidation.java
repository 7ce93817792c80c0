package com.alroro.android.photoworld.presentation.ui.check.out.delivery.address;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Accumulates validation results. A default instance starts invalid with an empty message, and
 * merging only adds failures.
 */
public class OrderValidation implements Serializable {

    // #####################
    // #### ATTRIBUTES #####
    // #####################

    // flag for a payment related error
    private boolean mPaymentError = false;

    // flag for the validation state
    private boolean mIsValid = false;

    // String containing all the error messages assembled
    // from the merged validations
    private String mErrorMessage = "";

    // #########################
    // #### PUBLIC METHODS #####
    // #########################

    public OrderValidation() {
    }

    /**
     * The payment error flag stays false with this constructor.
     */
    public OrderValidation(boolean isValid, String errorMessage) {
        mIsValid = isValid;
        mErrorMessage = errorMessage;
    }

    public OrderValidation(boolean isValid, boolean paymentError, String errorMessage) {
        mIsValid = isValid;
        mPaymentError = paymentError;
        mErrorMessage = errorMessage;
    }

    /**
     * Merges together two Order Validation object
     */
    public void appendErrorValidation(OrderValidation orderValidation) {
        // a valid validation leaves the current state unchanged
        if (orderValidation.isValid()) {
            return;
        }

        // From here on the object is invalid. The payment flag takes the value of the latest
        // merged failure, so a later non-payment failure resets it to false.
        setValid(orderValidation.isValid());
        setPaymentError(orderValidation.isPaymentError());

        if (TextUtils.isEmpty(mErrorMessage)) {
            mErrorMessage = orderValidation.getErrorMessage();
        } else {
            // Messages are joined by newlines: "A" then "B" gives "A\nB". A null incoming message
            // appears as "null".
            mErrorMessage = mErrorMessage + "\n" + orderValidation.getErrorMessage();
        }
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public boolean isPaymentError() {
        return mPaymentError;
    }

    public boolean isValid() {
        return mIsValid;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public void setPaymentError(boolean paymentError) {
        mPaymentError = paymentError;
    }

    public void setValid(boolean valid) {
        mIsValid = valid;
    }

}
