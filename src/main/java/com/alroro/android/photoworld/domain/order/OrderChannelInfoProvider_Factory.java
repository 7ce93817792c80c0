/*
 * Dagger factory that creates an OrderChannelInfoProvider with no dependencies, making a new
 * instance on each get.
 */
package com.alroro.android.photoworld.domain.order;

import dagger.internal.Factory;

public final class OrderChannelInfoProvider_Factory implements Factory<OrderChannelInfoProvider> {
    @Override
    public OrderChannelInfoProvider get() {
        return newInstance();
    }

    public static OrderChannelInfoProvider newInstance() {
        return new OrderChannelInfoProvider();
    }
}
