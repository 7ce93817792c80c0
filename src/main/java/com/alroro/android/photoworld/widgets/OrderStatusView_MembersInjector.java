/*
 * Static helpers that write a string provider and a shipping-status info provider straight into an
 * OrderStatusView's fields; each call replaces the previous value without a null check.
 */
package com.alroro.android.photoworld.widgets;

import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.order.IOrderShippingStatusInfoProvider;

public final class OrderStatusView_MembersInjector {
    public static void injectStringProvider(OrderStatusView orderStatusView, IStringProvider iStringProvider) {
        orderStatusView.stringProvider = iStringProvider;
    }

    public static void injectShippingStatusInfoProvider(OrderStatusView orderStatusView, IOrderShippingStatusInfoProvider iOrderShippingStatusInfoProvider) {
        orderStatusView.orderShippingStatusInfoProvider = iOrderShippingStatusInfoProvider;
    }
}
