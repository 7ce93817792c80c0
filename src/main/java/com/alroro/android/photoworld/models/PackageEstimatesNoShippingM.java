/*
 * Public-field request data for package estimates without shipping: client, product, country, page
 * total, sequence number and package id.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

/**
 * Package estimate request without shipping
 */
public class PackageEstimatesNoShippingM implements Serializable {
    public String clientId;
    public String productId;
    public String currentLocationCountryISO;
    public int totalPages;
    public int sequenceNumber;
    public String packageId;
}
