/*
 * Flat, serializable summary of a promo code: its name, whether it is active and valid, and a
 * title and description of its validity.
 */
package com.alroro.android.photoworld.models.promo.code;

import com.alroro.android.photoworld.domain.estimate.PsoPromoCode;

import java.io.Serializable;

public class PromoCodeOverviewT implements Serializable {

    public String name;
    public boolean isActive;
    public boolean isValid;
    public String validityTitle;
    public String validityDescription;

    /**
     * Leaves every field at its default, null or false.
     */
    public PromoCodeOverviewT() {
    }

    /**
     * Copies five values out of the PsoPromoCode once, so later changes to that object do not show
     * here. A null argument throws NullPointerException on the first call.
     */
    public PromoCodeOverviewT(PsoPromoCode psoPromoCode) {
        this.name = psoPromoCode.getCode();
        this.isActive = psoPromoCode.isActive();
        this.isValid = psoPromoCode.isValid();
        this.validityTitle = psoPromoCode.getValidityTitle();
        this.validityDescription = psoPromoCode.getValidityDescription();
    }
}
