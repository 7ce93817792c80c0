/*
 * Holds the credit added and the credit balance objects through plain getters and setters. No
 * constructor assigns them, so both stay null until set, and the setters store whatever they are
 * given without copying or checking it.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.models.referral.scheme.UserCreditAddedT;
import com.alroro.android.photoworld.models.referral.scheme.UserCreditBalanceT;

import java.io.Serializable;

public class SigninT implements Serializable {

    private UserCreditAddedT creditAdded;
    private UserCreditBalanceT creditBalance;

    public UserCreditAddedT getCreditAdded() {
        return creditAdded;
    }

    public UserCreditBalanceT getCreditBalance() {
        return creditBalance;
    }

    public void setCreditAdded(UserCreditAddedT creditAdded) {
        this.creditAdded = creditAdded;
    }

    public void setCreditBalance(UserCreditBalanceT creditBalance) {
        this.creditBalance = creditBalance;
    }
}
