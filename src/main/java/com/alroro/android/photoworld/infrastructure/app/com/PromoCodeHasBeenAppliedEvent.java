/*
 * Marker message with no fields, constructed from a PromoCodeClaimResult.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.models.PromoCodeClaimResult;

public class PromoCodeHasBeenAppliedEvent {
    // no operation
    public PromoCodeHasBeenAppliedEvent(PromoCodeClaimResult result) {
    }
}
