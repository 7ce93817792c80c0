/*
 * Public-field holder pairing a country ISO code and a sequence number with an estimate that
 * excludes shipping.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

/**
 * Estimate without shipping
 */
public class EstimateNoShippingT implements Serializable {
    public String countryIso;
    public int sequenceNumber;
    public BookOrderEstimateNoShippingT estimate;
}
