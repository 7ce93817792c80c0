/*
 * Collage layout methods keyed by int codes 1 to 10. The static block indexes every constant by
 * its code, so get can turn a number back into a constant and returns null for values outside the
 * table, such as 0 or 11. getDeserializer wraps get in a Gson JsonDeserializer, so a registered
 * deserializer maps JSON numbers through the same table.
 */
package com.alroro.android.photoworld.enums;

import android.util.SparseArray;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.EnumSet;

public enum CollageMethod implements Serializable {
    @SerializedName("1")
    SingleHeightRow(1),
    @SerializedName("2")
    MixedHeightRow(2),
    @SerializedName("3")
    SingleWidthColumn(3),
    @SerializedName("4")
    MixedWidthColumn(4),
    @SerializedName("5")
    Spiral(5),
    @SerializedName("6")
    Freestyle(6),
    @SerializedName("7")
    JitteredSingleHeightRow(7),
    @SerializedName("8")
    SingleSquareHeight(8),
    @SerializedName("9")
    JitteredSingleSquareHeight(9),
    @SerializedName("10")
    JitteredSingleWidthColumn(10);
    
    private static final SparseArray<CollageMethod> lookup = new SparseArray<>();
    private final int mMethod;

    static {
        for (CollageMethod collageMethod : EnumSet.allOf(CollageMethod.class)) {
            lookup.put(collageMethod.getMethod(), collageMethod);
        }
    }

    private CollageMethod(int method) {
        this.mMethod = method;
    }

    public int getMethod() {
        return this.mMethod;
    }

    public static CollageMethod get(int method) {
        return lookup.get(method);
    }

    public static JsonDeserializer<CollageMethod> getDeserializer() {
        return new JsonDeserializer<CollageMethod>() {
            @Override
            public CollageMethod deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                // A numeric string such as "3" also parses, giving SingleWidthColumn; a number
                // with no match yields null rather than an exception.
                return CollageMethod.get(json.getAsInt());
            }
        };
    }
}
