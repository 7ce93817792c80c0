/*
 * Indexes five text editor popup constants by their codes 0 to 4 in a SparseArray at class load,
 * with get and getSize reading it.
 */
package com.alroro.android.photoworld.enums;

import android.util.SparseArray;

import java.io.Serializable;
import java.util.EnumSet;

public enum TextEditorPopupItemKind implements Serializable {
    ARROW(0),
    FONT_NAME(1),
    FONT_SIZE(2),
    ALIGNMENT(3),
    COLOUR(4);

    private final int mKind;
    private static final SparseArray<TextEditorPopupItemKind> lookup = new SparseArray<TextEditorPopupItemKind>();

    private TextEditorPopupItemKind(final int kind) {
        mKind = kind;
    }

    static {
        for (TextEditorPopupItemKind item : EnumSet.allOf(TextEditorPopupItemKind.class)) {
            lookup.put(item.getKind(), item);
        }
    }

    public static TextEditorPopupItemKind get(final int key) {
        return lookup.get(key);
    }

    /**
     * Codes run from 0 without gaps, so every value from 0 up to getSize() minus 1, here 0 to 4,
     * finds a constant.
     */
    public static int getSize() {
        return lookup.size();
    }

    public int getKind() {
        return mKind;
    }
}
