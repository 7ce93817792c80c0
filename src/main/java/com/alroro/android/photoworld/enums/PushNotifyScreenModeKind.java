/*
 * Maps integer codes from JSON to push notification screen mode constants. A static block indexes
 * every constant by its code in a SparseArray when the class loads; get reads from it, and the
 * Gson deserializer converts the element with getAsInt and delegates to get. Any code with no
 * constant, such as 2, gives null, so callers must handle a null mode.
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

public enum PushNotifyScreenModeKind implements Serializable {

    @SerializedName("0")
    Disabled(0),
    @SerializedName("1")
    CreateBook(1);

    private final int mKind;
    private static final SparseArray<PushNotifyScreenModeKind> lookup = new SparseArray<PushNotifyScreenModeKind>();

    private PushNotifyScreenModeKind(final int kind) {
        mKind = kind;
    }

    static {
        // Constructors run before this block, so the table is only safe to read once class
        // initialization finishes.
        for (PushNotifyScreenModeKind item : EnumSet.allOf(PushNotifyScreenModeKind.class)) {
            lookup.put(item.getKind(), item);
        }
    }

    public static PushNotifyScreenModeKind get(final int key) {
        return lookup.get(key);
    }

    public static JsonDeserializer<PushNotifyScreenModeKind> getDeserializer() {
        return new JsonDeserializer<PushNotifyScreenModeKind>() {
            @Override
            public PushNotifyScreenModeKind deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
                // Both 1 and "1" resolve to CreateBook here.
                return PushNotifyScreenModeKind.get(json.getAsInt());
            }
        };
    }

    public int getKind() {
        return mKind;
    }
}
