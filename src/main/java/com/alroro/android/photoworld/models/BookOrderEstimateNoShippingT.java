/*
 * Serializable estimate without shipping: cost, undiscounted cost, base price, per-sheet price and
 * promo code overview.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.models.promo.code.PromoCodeOverviewT;

import java.io.Serializable;

public class BookOrderEstimateNoShippingT implements Serializable {

    public LocalisedCost cost;

    public LocalisedCost undiscountedCost;

    public LocalisedCost basePrice;

    public LocalisedCost pricePerSheet;

    public PromoCodeOverviewT promoCode;
}
