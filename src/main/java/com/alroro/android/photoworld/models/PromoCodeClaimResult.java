/*
 * Result of claiming a promo code: the overview object, the claimed flag and an isPostEventBus
 * flag. Every field is assigned once in a constructor and never reassigned.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.models.promo.code.PromoCodeOverviewT;

import java.io.Serializable;

public class PromoCodeClaimResult implements Serializable {

    /**
     * Set to true by the two-argument constructor; only the three-argument form can make it false.
     */
    private final boolean mIsPostEventBus;

    private final PromoCodeOverviewT mPromoCodeOverviewT;

    private final boolean mIsClaimed;

    public PromoCodeClaimResult(PromoCodeOverviewT promoCodeOverviewT, boolean isClaimed) {
        mPromoCodeOverviewT = promoCodeOverviewT;
        mIsClaimed = isClaimed;
        mIsPostEventBus = true;
    }

    public PromoCodeClaimResult(PromoCodeOverviewT promoCodeOverviewT, boolean isClaimed, boolean isPostEventBus) {
        mPromoCodeOverviewT = promoCodeOverviewT;
        mIsClaimed = isClaimed;
        mIsPostEventBus = isPostEventBus;
    }

    public PromoCodeOverviewT getPromoCodeOverviewT() {
        return mPromoCodeOverviewT;
    }

    public boolean isClaimed() {
        return mIsClaimed;
    }

    public boolean isPostEventBus() {
        return mIsPostEventBus;
    }
}
