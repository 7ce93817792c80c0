/*
 * Lists the kinds of content a page element can hold and resolves them from integer codes,
 * including from JSON through a Gson deserializer that delegates to get().
 */
package com.alroro.android.photoworld.domain.enums;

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

public enum ContentKind implements Serializable {

    /**
     * The codes are not contiguous: 4 to 6 have no constant, so get() returns null for them.
     */
    @SerializedName("0")
    Empty(0),
    @SerializedName("1")
    Image(1),
    @SerializedName("2")
    Text(2),
    @SerializedName("3")
    Overlay(3),
    @SerializedName("7")
    Sticker(7),
    @SerializedName("8")
    Group(8);

    private static final Map<Integer, ContentKind> lookup = new HashMap<>();

    private int code;


    static {
        for (ContentKind name : EnumSet.allOf(ContentKind.class))
            lookup.put(name.getCode(), name);
    }

    ContentKind(int code){
        this.code = code;
    }

    /**
     * Looks the code up in a HashMap filled by the static block. An unmapped code such as 5 gives
     * null rather than an exception.
     */
    public static ContentKind get(int contentKind) {
        return lookup.get(contentKind);
    }


    /**
     * Each element is read with getAsInt, so 7 and "7" both become Sticker. An element that is not
     * a number fails at that call.
     */
    public static JsonDeserializer<ContentKind> getDeserializer() {
        return new JsonDeserializer<ContentKind>() {
            @Override
            public ContentKind deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
                return get(json.getAsInt());
            }
        };
    }

    public final int getCode() {
        return code;
    }
}
