/*
 * Serializable request for a book order estimate, covering product, package, pages, copies,
 * countries, promo code, add-ons and credit use.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;
import java.util.ArrayList;

public class BookOrderEstimateM implements Serializable {

    public String clientId;

    public String productId;

    public String packageId;

    public int totalPages;

    public int copies;

    public String shipToLocationCountryISO;

    public Boolean clearPromoCode;

    public String promoCode;

    public int sequenceNumber;

    public ArrayList<String> addOnIds;

    public String currentLocationCountryISO;

    public boolean useCredit;
}
