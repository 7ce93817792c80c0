package com.alroro.android.photoworld.widgets;

import k.g.a.b;

public final class ShippingAddressLayout_MembersInjector {
    /**
     * Assigns the field directly, with no null check.
     */
    public static void injectAddressDependency(ShippingAddressLayout shippingAddressLayout, b eventBus) {
        shippingAddressLayout.eventBus = eventBus;
    }
}
