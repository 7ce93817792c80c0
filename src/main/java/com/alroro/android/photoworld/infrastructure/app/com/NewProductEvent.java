/*
 * Serializable, immutable message carrying one SaleItemT; the constructor parameter is named like
 * its type but is simply the item to store.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.models.storefront.SaleItemT;

import java.io.Serializable;

public class NewProductEvent implements Serializable {

    public SaleItemT getSaleItemT() {
        return mSaleItemT;
    }

    private final SaleItemT mSaleItemT;

    public NewProductEvent(final SaleItemT SaleItemT) {
        mSaleItemT = SaleItemT;
    }
}
