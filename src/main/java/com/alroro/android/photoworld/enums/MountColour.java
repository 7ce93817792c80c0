/*
 * Mount colours stored as signed int codes, with conversions in both directions. The static block
 * indexes every constant by code, so get, the Gson deserializer and makeMountColorList resolve
 * codes identically and return null for unknown values. makeMountColorList parses comma-separated
 * codes into a list, and makeCommaSeparatedString writes a list back in the same format, so the
 * two round-trip.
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

public enum MountColour implements Serializable {
    @SerializedName("0")
    Undefined(0),
    @SerializedName("-16777216")
    Black(-16777216),
    @SerializedName("-2384792")
    Hayseed(-2384792),
    @SerializedName("-1")
    Glacier(-1);
    
    private static final SparseArray<MountColour> lookup = new SparseArray<>();
    private final int mColor;

    static {
        for (MountColour mountColour : EnumSet.allOf(MountColour.class)) {
            lookup.put(mountColour.getColor(), mountColour);
        }
    }

    private MountColour(int color) {
        this.mColor = color;
    }

    public int getColor() {
        return this.mColor;
    }

    public static MountColour get(int color) {
        return lookup.get(color);
    }

    public static JsonDeserializer<MountColour> getDeserializer() {
        return new JsonDeserializer<MountColour>() {
            @Override
            public MountColour deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                return MountColour.get(json.getAsInt());
            }
        };
    }

    /**
     * Null or empty input gives an empty list. Pieces are not trimmed before Integer.parseInt:
     * "-1,0" gives [Glacier, Undefined], while "-1, 0" throws NumberFormatException. An unknown
     * code such as 5 adds null.
     */
    public static List<MountColour> makeMountColorList(String json) {
        List<MountColour> colors = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            for (String colorString : json.split(",")) {
                colors.add(get(Integer.parseInt(colorString)));
            }
        }
        return colors;
    }

    /**
     * Commas are placed only between codes: [Black, Glacier] gives "-16777216,-1". A null or empty
     * list gives an empty string, and each element must be non-null.
     */
    public static String makeCommaSeparatedString(List<MountColour> colorList) {
        StringBuilder result = new StringBuilder();
        if (colorList == null) {
            return result.toString();
        }
        for (MountColour color : colorList) {
            if (result.length() > 0) {
                result.append(",");
            }
            result.append(color.getColor());
        }
        return result.toString();
    }
}
