/*
 * Bundles a user's referral code with two localised amounts: the credit tied to referrals and the
 * user's own credit. It is a mutable bean with plain getters and setters and no checks.
 */
package com.alroro.android.photoworld.models.referral.scheme;

import com.alroro.android.photoworld.models.LocalisedCost;

import java.io.Serializable;

public class UserLoyaltyT implements Serializable {

    /**
     * Each of the three fields stays null until its setter runs.
     */
    private String referralCode;
    private LocalisedCost referralCredit;
    private LocalisedCost userCredit;

    public String getReferralCode() {
        return referralCode;
    }

    public LocalisedCost getReferralCredit() {
        return referralCredit;
    }

    public LocalisedCost getUserCredit() {
        return userCredit;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setReferralCredit(LocalisedCost referralCredit) {
        this.referralCredit = referralCredit;
    }

    public void setUserCredit(LocalisedCost userCredit) {
        this.userCredit = userCredit;
    }
}
