/*
 * Holds a user's referral data (credit added, loyalty and credit balance) and keeps a sticky flag
 * that turns on when a new or re-timed credit balance is assigned. setUserCreditBalance runs the
 * change check against the old balance before replacing it, and the flag then stays true until a
 * caller clears it through setHasBeenUpdated.
 */
package com.alroro.android.photoworld.domain.models;

import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.referral.scheme.UserCreditAddedT;
import com.alroro.android.photoworld.models.referral.scheme.UserCreditBalanceT;
import com.alroro.android.photoworld.models.referral.scheme.UserLoyaltyT;
import com.alroro.android.photoworld.utils.DateUtils;

import java.io.Serializable;

public class ReferralScheme implements Serializable {

    private static final String TAG = ReferralScheme.class.getSimpleName();

    private UserCreditAddedT mUserCreditAdded;
    private UserLoyaltyT mLoyalty;
    private UserCreditBalanceT mUserCreditBalance;
    /**
     * Only turned on by markUpdatedIfChanged; the only way back to false is
     * setHasBeenUpdated(false).
     */
    private boolean mHasBeenUpdated;

    /**
     * Compares the incoming balance with the stored one, so it must run before the field is
     * overwritten.
     */
    private void markUpdatedIfChanged(UserCreditBalanceT balance) {
        boolean isNew = this.mUserCreditBalance == null && balance != null;
        // A null incoming balance never counts as a change; for example, replacing a balance whose
        // lastUpdated passes DateUtils.isSameMinute with the new one leaves the flag as it was.
        boolean isDifferent = !isNew && this.mUserCreditBalance != null && balance != null && !DateUtils.isSameMinute(this.mUserCreditBalance.getLastUpdated(), balance.getLastUpdated());
        boolean hasBeenUpdated = isNew || isDifferent;
        // The flag is sticky: a later unchanged balance does not reset it to false.
        if (this.mHasBeenUpdated == false && hasBeenUpdated) {
            this.mHasBeenUpdated = hasBeenUpdated;
        }
    }

    /** Two schemes are equal when their credit balances expire at the same time and hold the same amount. */
    @Override
    public boolean equals(Object object) {
        boolean equals = false;
        if (object instanceof ReferralScheme) {
            // If this scheme has no balance, or either amount is null, the exception is caught and
            // logged and the result stays false.
            try {
                ReferralScheme refScheme = (ReferralScheme) object;
                if (refScheme.getUserCreditBalance() != null
                        && DateUtils.isSameMinute(refScheme.getUserCreditBalance().getExpiresAt(), this.getUserCreditBalance().getExpiresAt())
                        && refScheme.getUserCreditBalance().getAmount().value == this.getUserCreditBalance().getAmount().value) {
                    equals = true;
                }
            } catch (Exception exc) {
                Logger.INSTANCE.logError(TAG, exc.getMessage(), exc);
            }
        }
        return equals;
    }

    public UserLoyaltyT getLoyalty() {
        return this.mLoyalty;
    }

    public UserCreditAddedT getUserCreditAdded() {
        return this.mUserCreditAdded;
    }

    public UserCreditBalanceT getUserCreditBalance() {
        return this.mUserCreditBalance;
    }

    public boolean hasBeenUpdated() {
        return this.mHasBeenUpdated;
    }

    public void setHasBeenUpdated(boolean hasBeenUpdated) {
        this.mHasBeenUpdated = hasBeenUpdated;
    }

    public void setLoyalty(UserLoyaltyT loyalty) {
        this.mLoyalty = loyalty;
    }

    public void setUserCreditAdded(UserCreditAddedT userCreditAdded) {
        this.mUserCreditAdded = userCreditAdded;
    }

    public void setUserCreditBalance(UserCreditBalanceT balance) {
        // Order matters: the check reads the previous mUserCreditBalance, which the next line
        // replaces.
        markUpdatedIfChanged(balance);
        this.mUserCreditBalance = balance;
    }
}
