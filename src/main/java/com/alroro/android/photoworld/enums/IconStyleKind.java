/*
 * Icon styles keyed by int codes 0, 1, 2, 4, 8 and 16, looked up through a HashMap filled in the
 * static block. get boxes the int and returns the matching constant or null. It matches exact
 * codes only, so a combined value such as 6 finds nothing. getDeserializer exposes get to Gson for
 * reading JSON numbers, and the @SerializedName strings keep Gson's default enum format on the
 * same codes.
 */
package com.alroro.android.photoworld.enums;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum IconStyleKind implements Serializable {
    @SerializedName("0")
    NONE(0),
    @SerializedName("1")
    SINGLE_HARDCOVER(1),
    @SerializedName("2")
    SINGLE_SOFTCOVER(2),
    @SerializedName("4")
    MULTI_ITEM(4),
    @SerializedName("8")
    BIG_AND_SMALL_SQUARE(8),
    @SerializedName("16")
    BIG_AND_SMALL_PORTRAIT(16);
    
    private static final Map<Integer, IconStyleKind> lookup = new HashMap<>();
    private final int mIconStyleKind;

    static {
        for (IconStyleKind iconStyleKind : EnumSet.allOf(IconStyleKind.class)) {
            lookup.put(iconStyleKind.getIconStyleKind(), iconStyleKind);
        }
    }

    private IconStyleKind(int iconStyle) {
        this.mIconStyleKind = iconStyle;
    }

    public int getIconStyleKind() {
        return this.mIconStyleKind;
    }

    public static IconStyleKind get(int iconStyleKind) {
        return lookup.get(iconStyleKind);
    }

    public static JsonDeserializer<IconStyleKind> getDeserializer() {
        return new JsonDeserializer<IconStyleKind>() {
            @Override
            public IconStyleKind deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                return IconStyleKind.get(json.getAsInt());
            }
        };
    }
}
