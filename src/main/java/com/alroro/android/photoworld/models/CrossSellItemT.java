/*
 * Serializable cross-sell entry pairing a sale item group id with a product id.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

public class CrossSellItemT implements Serializable {

    public String saleItemGroupId;

    public String productId;
}
