/*
 * Immutable message naming the selected SaleItemGroupT; getGroup returns the same reference the
 * constructor received.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.models.storefront.SaleItemGroupT;

public class SaleItemGroupSelectedEvent {
    public final SaleItemGroupT getGroup() {
        return group;
    }

    private final SaleItemGroupT group;

    public SaleItemGroupSelectedEvent(SaleItemGroupT group){
        this.group = group;
    }
}
