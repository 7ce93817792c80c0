/*
 * Kinds of failure while loading book configuration, coded 0 to 7 in declaration order. get
 * resolves a code through a SparseArray populated by the static block and gives null for any code
 * it does not hold, such as 8.
 */
package com.alroro.android.photoworld.enums;

import android.util.SparseArray;

import java.io.Serializable;
import java.util.EnumSet;

public enum LoadingBookConfigErrorKing implements Serializable {
    BookConfig(0),
    PageSizeConfig(1),
    LocationListConfig(2),
    PageLayoutConfig(3),
    CopyPageLayoutImages(4),
    PageDefaultProductDetailsRetry(5),
    SaleItemListRetry(6),
    TellMeMoreRetry(7);
    
    private static final SparseArray<LoadingBookConfigErrorKing> lookup = new SparseArray<>();
    private final int mKind;

    static {
        for (LoadingBookConfigErrorKing errorKind : EnumSet.allOf(LoadingBookConfigErrorKing.class)) {
            lookup.put(errorKind.getKind(), errorKind);
        }
    }

    private LoadingBookConfigErrorKing(int kind) {
        this.mKind = kind;
    }

    public int getKind() {
        return this.mKind;
    }

    public static LoadingBookConfigErrorKing get(int color) {
        return lookup.get(color);
    }
}
