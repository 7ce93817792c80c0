/*
 * Serializable calendar pricing: base price, days to ship and per-region shipping details.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;
import java.util.List;

public class DefaultCalendarDetails implements Serializable {

    public LocalisedCost basePrice;

    public int shipsInDays;

    public List<RegionShippingDetails> regionShippingDetails;
}
