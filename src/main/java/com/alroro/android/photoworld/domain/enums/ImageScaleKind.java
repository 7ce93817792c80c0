/*
 * Lists how an image is scaled into its frame and resolves the integer code to a constant, either
 * directly or from JSON. isFill groups the two filling modes.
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

public enum ImageScaleKind implements Serializable {
    @SerializedName("1")
    FILL(1),
    @SerializedName("2")
    FIT(2),
    @SerializedName("3")
    MUST_FILL(3);

    /**
     * Filled in the static block. get() returns null for any code other than 1, 2 or 3.
     */
    private static final Map<Integer, ImageScaleKind> lookup = new HashMap<>();

    private final int mKind;

    static {
        for (ImageScaleKind name : EnumSet.allOf(ImageScaleKind.class))
            lookup.put(name.getKind(), name);
    }

    ImageScaleKind(int kind) {
        this.mKind = kind;
    }

    public static ImageScaleKind get(int imageScaleKind) {
        return lookup.get(imageScaleKind);
    }

    /**
     * Reads the element as an int and maps it through get(), so 2 gives FIT and 9 gives null. An
     * element that is not a number fails inside getAsInt.
     */
    public static JsonDeserializer<ImageScaleKind> getDeserializer() {
        return new JsonDeserializer<ImageScaleKind>() {
            @Override
            public ImageScaleKind deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
                return ImageScaleKind.get(json.getAsInt());
            }
        };
    }

    public int getKind() {
        return mKind;
    }

    /**
     * Returns true for FILL (1) and MUST_FILL (3); FIT is the only kind that returns false.
     */
    public final boolean isFill() {
        return mKind == FILL.getKind() || mKind == MUST_FILL.getKind();
    }

}
