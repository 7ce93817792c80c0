/*
 * Visibility levels for form fields, coded 0 to 2, with @SerializedName strings that match the
 * codes for Gson. get returns the constant for a code through the SparseArray built in the static
 * block, or null for other values such as 3.
 */
package com.alroro.android.photoworld.enums;

import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.EnumSet;

public enum FormFieldVisibilityKind implements Serializable {
    @SerializedName("0")
    HIDDEN(0),
    @SerializedName("1")
    OPTIONAL(1),
    @SerializedName("2")
    REQUIRED(2);
    
    private static final SparseArray<FormFieldVisibilityKind> lookup = new SparseArray<>();
    private final int mKind;

    static {
        for (FormFieldVisibilityKind visibilityKind : EnumSet.allOf(FormFieldVisibilityKind.class)) {
            lookup.put(visibilityKind.getKind(), visibilityKind);
        }
    }

    private FormFieldVisibilityKind(int kind) {
        this.mKind = kind;
    }

    public int getKind() {
        return this.mKind;
    }

    public static FormFieldVisibilityKind get(int color) {
        return lookup.get(color);
    }
}
