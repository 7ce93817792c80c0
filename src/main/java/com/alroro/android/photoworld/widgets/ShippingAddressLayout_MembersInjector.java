/*
 * Static helper that writes the given EventBus into ShippingAddressLayout's mEventBus field,
 * replacing any earlier value.
 */
package com.alroro.android.photoworld.widgets;

import org.greenrobot.eventbus.EventBus;

public final class ShippingAddressLayout_MembersInjector {
    public static void injectAddressDependency(ShippingAddressLayout shippingAddressLayout, EventBus eventBus) {
        shippingAddressLayout.mEventBus = eventBus;
    }
}
