/*
 * Row kinds for card details, each with an int code. get maps a code back to its constant through
 * a SparseArray filled in the static block and returns null for unknown codes.
 */
package com.alroro.android.photoworld.enums;

import android.util.SparseArray;

import java.util.EnumSet;

public enum CardDetailsItemsKind {
    Title(0),
    CardData(1),
    Checkout(2);
    
    private static final SparseArray<CardDetailsItemsKind> lookup = new SparseArray<>();
    private final int code;

    static {
        for (CardDetailsItemsKind itemsKind : EnumSet.allOf(CardDetailsItemsKind.class)) {
            lookup.put(itemsKind.getCode(), itemsKind);
        }
    }

    private CardDetailsItemsKind(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public static CardDetailsItemsKind get(int code) {
        return lookup.get(code);
    }

    /**
     * Returns 3; every code is distinct, so the count equals the number of constants.
     */
    public static int getSize() {
        return lookup.size();
    }
}
