/*
 * Frame colours stored as signed int codes, with conversions in both directions. The static block
 * indexes every constant by code, so get, the Gson deserializer and makeFrameColoursList all
 * resolve codes the same way and return null for unknown values. makeFrameColoursList and
 * makeCommaSeparatedString convert between a list and comma-separated text of codes, so a list
 * written by one can be read back by the other.
 */
package com.alroro.android.photoworld.enums;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public enum FrameColour implements Serializable {
    @SerializedName("0")
    Undefined(0),
    @SerializedName("-16777216")
    Black(-16777216),
    @SerializedName("-8236543")
    Natural(-8236543),
    @SerializedName("-5952982")
    DarkBrown(-5952982),
    @SerializedName("-4144960")
    Silver(-4144960),
    @SerializedName("-10496")
    Gold(-10496),
    @SerializedName("-1")
    White(-1);
    
    private static final SparseArray<FrameColour> lookup = new SparseArray<>();
    private final int mColor;

    static {
        for (FrameColour frameColour : EnumSet.allOf(FrameColour.class)) {
            lookup.put(frameColour.getColor(), frameColour);
        }
    }

    private FrameColour(int color) {
        this.mColor = color;
    }

    public int getColor() {
        return this.mColor;
    }

    public static FrameColour get(int color) {
        return lookup.get(color);
    }

    public static JsonDeserializer<FrameColour> getDeserializer() {
        return new JsonDeserializer<FrameColour>() {
            @Override
            public FrameColour deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                return FrameColour.get(json.getAsInt());
            }
        };
    }

    /**
     * Null or empty input gives an empty list. Each piece goes to Integer.parseInt untrimmed:
     * "-1,0" gives [White, Undefined], while "-1, 0" throws NumberFormatException on " 0". An
     * unknown code adds null to the list.
     */
    public static List<FrameColour> makeFrameColoursList(String json) {
        List<FrameColour> colors = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            for (String colorString : json.split(",")) {
                colors.add(get(Integer.parseInt(colorString)));
            }
        }
        return colors;
    }

    /**
     * Commas go only between elements, so [Black, White] gives "-16777216,-1". A null or empty
     * list gives an empty string. Each element must be non-null because getColor is called on it.
     */
    public static String makeCommaSeparatedString(List<FrameColour> colorList) {
        StringBuilder result = new StringBuilder();
        if (colorList == null) {
            return result.toString();
        }
        for (FrameColour color : colorList) {
            if (result.length() > 0) {
                result.append(",");
            }
            result.append(color.getColor());
        }
        return result.toString();
    }
}
