/*
 * Kinds of image file, coded 0 to 3. get maps a code back through the SparseArray built in the
 * static block and returns null outside that range. ValidateUploadM stores these codes.
 */
package com.alroro.android.photoworld.enums;

import android.util.SparseArray;

import java.io.Serializable;
import java.util.EnumSet;

public enum ImageFileKind implements Serializable {
    IMAGE(0),
    TEXT(1),
    OVERLAY(2),
    STICKER(3);
    
    private static final SparseArray<ImageFileKind> lookup = new SparseArray<>();
    private final int mKind;

    static {
        for (ImageFileKind imageFileKind : EnumSet.allOf(ImageFileKind.class)) {
            lookup.put(imageFileKind.getKind(), imageFileKind);
        }
    }

    private ImageFileKind(int kind) {
        this.mKind = kind;
    }

    public int getKind() {
        return this.mKind;
    }

    public static ImageFileKind get(int color) {
        return lookup.get(color);
    }
}
