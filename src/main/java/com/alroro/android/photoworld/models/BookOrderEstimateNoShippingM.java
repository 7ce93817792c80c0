/*
 * Serializable estimate request without shipping details: product, package, page count, sequence
 * number and country.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

public class BookOrderEstimateNoShippingM implements Serializable {

    public String clientId;

    public String productId;

    public String packageId;

    public int totalPages;

    public int sequenceNumber;

    public String currentLocationCountryISO;

}
