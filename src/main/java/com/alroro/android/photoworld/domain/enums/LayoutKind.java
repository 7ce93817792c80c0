/*
 * Tells page layouts from cover layouts and maps their integer codes, 1 and 2, to constants
 * through a SparseArray filled once at class load.
 */
package com.alroro.android.photoworld.domain.enums;

import android.util.SparseArray;

import java.io.Serializable;
import java.util.EnumSet;

public enum LayoutKind implements Serializable {
    PageLayoutKind(1),
    CoverLayoutKind(2);

    private static final SparseArray<LayoutKind> lookup = new SparseArray<>();

    static {
        for (LayoutKind name : EnumSet.allOf(LayoutKind.class))
            lookup.put(name.getCode(), name);
    }

    private int code;

    LayoutKind(int code) {
        this.code = code;
    }

    /**
     * Returns null for any code other than 1 or 2.
     */
    public static LayoutKind get(int layoutKind) {
        return lookup.get(layoutKind);
    }

    public int getCode() {
        return this.code;
    }
}
