/*
 * Item kinds for the book list, coded 0 to 3. get maps a code back to its constant through the
 * static SparseArray and returns null for unknown codes.
 */
package com.alroro.android.photoworld.enums;

import android.util.SparseArray;

import java.io.Serializable;
import java.util.EnumSet;

public enum MagicBookItemKind implements Serializable {
    ItemHeader(0),
    MagicBookItem(1),
    DecorationItem(2),
    ActionItem(3);
    
    private static final SparseArray<MagicBookItemKind> lookup = new SparseArray<>();
    private final int mKind;

    static {
        for (MagicBookItemKind magicBookItemKind : EnumSet.allOf(MagicBookItemKind.class)) {
            lookup.put(magicBookItemKind.getKind(), magicBookItemKind);
        }
    }

    private MagicBookItemKind(int kind) {
        this.mKind = kind;
    }

    public int getKind() {
        return this.mKind;
    }

    public static MagicBookItemKind get(int kind) {
        return lookup.get(kind);
    }

    /**
     * Returns 4; no two constants share a code, so the count equals the number of constants.
     */
    public static int getSize() {
        return lookup.size();
    }
}
