/*
 * Row kinds for the order details screen, coded 0 to 20 in declaration order. get maps a code to
 * its constant through the SparseArray filled by the static block and returns null outside that
 * range.
 */
package com.alroro.android.photoworld.enums;

import android.util.SparseArray;

import java.util.EnumSet;

public enum OrderDetailsItemsKind {
    Title(0),
    YourDetails(1),
    Email(2),
    DeliveryAddress(3),
    RecipientName(4),
    Address1(5),
    Address2(6),
    Town(7),
    PostCode(8),
    Country(9),
    Region(10),
    ContactNumber(11),
    QuantityShipping(12),
    Quantity(13),
    Shipping(14),
    PromoCode(15),
    Prices(16),
    Payment(17),
    OrderDetails(18),
    OrderSummary(19),
    CardDetails(20);
    
    private static final SparseArray<OrderDetailsItemsKind> lookup = new SparseArray<>();
    private int code;

    static {
        for (OrderDetailsItemsKind itemsKind : EnumSet.allOf(OrderDetailsItemsKind.class)) {
            lookup.put(itemsKind.getCode(), itemsKind);
        }
    }

    private OrderDetailsItemsKind(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public static OrderDetailsItemsKind get(int code) {
        return lookup.get(code);
    }

    /**
     * Returns 21, one entry per constant, because every code is distinct.
     */
    public static int getSize() {
        return lookup.size();
    }
}
