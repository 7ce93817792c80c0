/*
 * Serializable default product details: base and per-sheet prices, page limits, shipping days,
 * example prices, regional shipping and calendar details.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;
import java.util.List;

public class DefaultProductDetailsT implements Serializable {

    public LocalisedCost basePrice;

    public LocalisedCost pricePerSheet;

    public int minimumPages;

    public int maximumPages;

    public int shipsInDays;

    public List<String> examplePrices;

    public List<RegionShippingDetails> regionShippingDetails;

    public DefaultCalendarDetails calendarDetails;
}
