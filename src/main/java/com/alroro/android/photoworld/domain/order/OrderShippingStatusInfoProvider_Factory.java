/*
 * Dagger factory for OrderShippingStatusInfoProvider, which has no dependencies; each get call
 * returns a new instance.
 */
package com.alroro.android.photoworld.domain.order;

import dagger.internal.Factory;

public final class OrderShippingStatusInfoProvider_Factory implements Factory<OrderShippingStatusInfoProvider> {
    @Override
    public OrderShippingStatusInfoProvider get() {
        return newInstance();
    }

    public static OrderShippingStatusInfoProvider newInstance() {
        return new OrderShippingStatusInfoProvider();
    }
}
