/*
 * Serializable result of claiming a promo code: the code overview and the user's credit balance.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.models.promo.code.PromoCodeOverviewT;
import com.alroro.android.photoworld.models.referral.scheme.UserCreditBalanceT;

import java.io.Serializable;

public class ClaimPromoCodeT implements Serializable {

    public PromoCodeOverviewT promoCode;

    public UserCreditBalanceT creditBalance;
}
