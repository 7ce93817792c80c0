/*
 * Holds the estimates for one request, with a sequence number, claimed promo code and offer.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;
import java.util.ArrayList;

public class BookOrderEstimatesT implements Serializable {

    public int sequenceNumber;

    public ArrayList<BookOrderEstimateT> estimates;

    public ClaimPromoCodeT claimPromoCode;

    public OfferT offer;

    /**
     * Returns the first estimate whose shippingMethodId matches, else the first estimate, else
     * null; e.g. ids 1 and 2 asked for 3 gives id 1.
     */
    public BookOrderEstimateT getBookOrderEstiamteT(int shippingMethodId) {
        for (BookOrderEstimateT bookOrderEstimateT : estimates) {
            if (bookOrderEstimateT.shippingMethodId == shippingMethodId) {
                return bookOrderEstimateT;
            }
        }
        // fallback
        if (estimates.size() > 0) {
            return estimates.get(0);
        }
        return null;
    }
}
