/*
 * Public-field order cost result: promo code, shipping method name and id, and separate localised
 * costs for items, shipping, discount, add-ons and totals.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

/**
 * Order Cost model of remote JsonDom object
 */
public class OrderCostT implements Serializable {

    public String promoCode;
    public String shippingMethod;
    public int shippingMethodId;
    public LocalisedCost totalCost;


    public LocalisedCost itemCost;
    public LocalisedCost shippingCost;
    public LocalisedCost totalDiscount;
    public LocalisedCost addOnCost;
    public LocalisedCost localisedTotalCost;
}
