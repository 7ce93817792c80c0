/*
 * Turns integer codes from JSON into sale item info constants. The static block indexes every
 * constant by its code in a SparseArray; get reads it, and the lambda deserializer feeds getAsInt
 * into get.
 */
package com.alroro.android.photoworld.enums;

import android.util.SparseArray;

import com.google.gson.JsonDeserializer;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.EnumSet;

public enum SaleItemMoreInfoKind implements Serializable {

    @SerializedName("1")
    Books(1),
    @SerializedName("2")
    PhotoPrints(2),
    @SerializedName("3")
    PremiumPhotoPrints(3),
    @SerializedName("4")
    Canvases(4),
    @SerializedName("5")
    Magnets(5),
    @SerializedName("6")
    Calendars(6),
    @SerializedName("7")
    TravelBooks(7),
    @SerializedName("8")
    MagicBooks(8);

    /**
     * This field must stay above the static block, because static initializers run in textual
     * order after the constants are built.
     */
    private static final SparseArray<SaleItemMoreInfoKind> lookup = new SparseArray<SaleItemMoreInfoKind>();
    private final int mKind;

    static {
        for (SaleItemMoreInfoKind item : EnumSet.allOf(SaleItemMoreInfoKind.class)) {
            lookup.put(item.getKind(), item);
        }
    }

    private SaleItemMoreInfoKind(final int kind) {
        mKind = kind;
    }

    public static SaleItemMoreInfoKind get(final int key) {
        return lookup.get(key);
    }

    public static JsonDeserializer<SaleItemMoreInfoKind> getDeserializer() {
        // Codes start at 1, so 0 or 9 find no entry and return null instead of throwing.
        return (json, typeOfT, context) -> SaleItemMoreInfoKind.get(json.getAsInt());
    }

    public int getKind() {
        return mKind;
    }
}
