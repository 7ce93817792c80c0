/*
 * Message type for a promo code claim, built with no arguments and exposing a PromoCodeClaimResult
 * through getResult.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.models.PromoCodeClaimResult;

public class ClaimPromoCodeEvent {
    private PromoCodeClaimResult result;

    public ClaimPromoCodeEvent() {
    }

    public PromoCodeClaimResult getResult() {
        return result;
    }
}
