/*
 * Public-field request data for an order cost: estimate, package, country, promo code, add-on ids,
 * shipping method, copies and a credit flag.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Order cost request model
 */
public class OrderCostM implements Serializable {
    public String estimateId;
    public String packageId;
    public String currentLocationCountryISO;
    public String promoCode;
    public ArrayList<String> addOnIds;
    public int shippingMethodId;
    public int copies;
    public boolean useCredit;
}
