/*
 * Maps integer codes from JSON to push notification prompt constants. At class load a static block
 * fills a SparseArray with every constant under its code; get reads that table, and the Gson
 * deserializer turns the element into an int and passes it to get, so any unmatched code becomes
 * null rather than an error.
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

public enum PushNotifyPromptKind implements  Serializable {

    /**
     * Each SerializedName string holds the same digits as the constant's code, so both the default
     * name-based mapping and the int lookup resolve "1" or 1 to Style1.
     */
    @SerializedName("0")
    Disabled(0),
    @SerializedName("1")
    Style1(1),
    @SerializedName("2")
    Style2(2);

    private final int mKind;
    private static final SparseArray<PushNotifyPromptKind> lookup = new SparseArray<PushNotifyPromptKind>();

    private PushNotifyPromptKind(final int kind) {
        mKind = kind;
    }

    static {
        for (PushNotifyPromptKind item : EnumSet.allOf(PushNotifyPromptKind.class)) {
            lookup.put(item.getKind(), item);
        }
    }

    public static PushNotifyPromptKind get(final int key) {
        return lookup.get(key);
    }

    public static JsonDeserializer<PushNotifyPromptKind> getDeserializer() {
        return new JsonDeserializer<PushNotifyPromptKind>() {
            @Override
            public PushNotifyPromptKind deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
                // getAsInt also parses a string primitive, so both "2" and 2 give Style2, while 7
                // finds no entry and returns null.
                return PushNotifyPromptKind.get(json.getAsInt());
            }
        };
    }

    public int getKind() {
        return mKind;
    }

}
