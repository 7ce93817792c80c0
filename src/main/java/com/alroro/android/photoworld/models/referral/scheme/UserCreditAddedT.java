/*
 * Holds a single localised credit amount that was added for the user, with a plain getter and
 * setter and no validation.
 */
package com.alroro.android.photoworld.models.referral.scheme;

import com.alroro.android.photoworld.models.LocalisedCost;

import java.io.Serializable;

public class UserCreditAddedT implements Serializable {
    private LocalisedCost amount;

    public LocalisedCost getAmount() {
        return this.amount;
    }

    /**
     * Set the loyalty credit amount
     * @param amount
     */
    public void setAmount(LocalisedCost amount) {
        this.amount = amount;
    }
}
