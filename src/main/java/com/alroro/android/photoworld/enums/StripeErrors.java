/*
 * Turns card error code strings into constants and each constant into a localized message. The
 * static block fills a HashMap keyed by every constant's code string, and get looks a string up in
 * it, returning null for an unknown string. getStripeLocalizedMessage then switches on the
 * constant and reads the matching string resource through the application instance at call time. A
 * typical call chain is get("card_declined") to CARD_DECLINED, then the card_declined resource
 * text.
 */
package com.alroro.android.photoworld.enums;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum StripeErrors implements Serializable {
    INVALID_NUMBER("invalid_number"),
    INVALID_EXPIRY_MONTH("invalid_expiry_month"),
    INVALID_EXPIRY_YEAR("invalid_expiry_year"),
    INVALID_CVC("invalid_cvc"),
    INVALID_SWIPE_DATA("invalid_swipe_data"),
    INCORRECT_NUMBER("incorrect_number"),
    EXPIRED_CARD("expired_card"),
    INCORRECT_CVC("incorrect_cvc"),
    INCORRECT_ZIP("incorrect_zip"),
    CARD_DECLINED("card_declined"),
    MISSING("missing"),
    PROCESSING_ERROR("processing_error");

    /**
     * Assigned only in the constructor and never changed, so the map keys stay valid.
     */
    private String mCode;
    /**
     * Matching is exact and case-sensitive, so "Card_Declined" is not found.
     */
    private static final Map<String, StripeErrors> lookup = new HashMap<String, StripeErrors>();

    private StripeErrors(final String code) {
        mCode = code;
    }

    static {
        for (StripeErrors item : EnumSet.allOf(StripeErrors.class)) {
            lookup.put(item.getCode(), item);
        }
    }

    /**
     * Returns null for any string not in the table, including null itself.
     */
    public static StripeErrors get(final String key) {
        return lookup.get(key);
    }

    /**
     * code must not be null: a switch on a null enum throws NullPointerException, so callers must
     * check the result of get before passing it here.
     */
    public static String getStripeLocalizedMessage(StripeErrors code) {

        // Stays empty only for a constant that has no case below; each current constant has one.
        String errorMessage = "";

        // Each lookup reads the resource anew on every call, so the text follows the app's current
        // locale.
        switch (code) {

            case INVALID_NUMBER:
                errorMessage = ApplicationContext.getInstance().getString(R.string.invalid_number);
                break;
            case INVALID_EXPIRY_MONTH:
                errorMessage = ApplicationContext.getInstance().getString(R.string.invalid_expiry_month);
                break;
            case INVALID_EXPIRY_YEAR:
                errorMessage = ApplicationContext.getInstance().getString(R.string.invalid_expiry_year);
                break;
            case INVALID_CVC:
                errorMessage = ApplicationContext.getInstance().getString(R.string.invalid_cvc);
                break;
            case INVALID_SWIPE_DATA:
                errorMessage = ApplicationContext.getInstance().getString(R.string.invalid_swipe_data);
                break;
            case INCORRECT_NUMBER:
                errorMessage = ApplicationContext.getInstance().getString(R.string.incorrect_number);
                break;
            case EXPIRED_CARD:
                errorMessage = ApplicationContext.getInstance().getString(R.string.expired_card);
                break;
            case INCORRECT_CVC:
                errorMessage = ApplicationContext.getInstance().getString(R.string.incorrect_cvc);
                break;
            case INCORRECT_ZIP:
                errorMessage = ApplicationContext.getInstance().getString(R.string.incorrect_zip);
                break;
            case CARD_DECLINED:
                errorMessage = ApplicationContext.getInstance().getString(R.string.card_declined);
                break;
            case MISSING:
                errorMessage = ApplicationContext.getInstance().getString(R.string.missing);
                break;
            case PROCESSING_ERROR:
                errorMessage = ApplicationContext.getInstance().getString(R.string.processing_error);
                break;
        }

        return errorMessage;
    }

    /**
     * Returns the code string used as this constant's key in lookup.
     */
    public String getCode() {
        return mCode;
    }
}
