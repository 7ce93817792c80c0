/*
 * Lists the page formats and resolves an integer code to a constant, either directly or from JSON,
 * through a SparseArray built once at class load.
 */
package com.alroro.android.photoworld.domain.enums;

import android.util.SparseArray;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.EnumSet;

public enum PageSizeKind implements Serializable {
    /**
     * Codes 0 to 6 are contiguous and match the serialized names. None still has code 0, so get(0)
     * returns None rather than null.
     */
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    Square(1),
    @SerializedName("2")
    A4Landscape(2),
    @SerializedName("3")
    A4Portrait(3),
    @SerializedName("4")
    A4PortraitCalendar(4),
    @SerializedName("5")
    Giant(5),
    @SerializedName("6")
    A4LandscapeCalendar(6);

    private static final SparseArray<PageSizeKind> lookup = new SparseArray<>();

    static {
        for (PageSizeKind name : EnumSet.allOf(PageSizeKind.class))
            lookup.put(name.getKind(), name);
    }

    private final int mKind;

    PageSizeKind(int kind) {
        this.mKind = kind;
    }

    public static PageSizeKind get(int pageSizeKind) {
        return lookup.get(pageSizeKind);
    }

    /**
     * Reads the element as an int, so 6 maps to A4LandscapeCalendar and 7 maps to null. An element
     * that is not a number fails inside getAsInt.
     */
    public static JsonDeserializer<PageSizeKind> getDeserializer() {
        return new JsonDeserializer<PageSizeKind>() {
            @Override
            public PageSizeKind deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
                return PageSizeKind.get(json.getAsInt());
            }
        };
    }

    public int getKind() {
        return mKind;
    }
}
