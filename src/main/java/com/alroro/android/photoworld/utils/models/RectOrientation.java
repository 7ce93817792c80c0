/*
 * Rectangle orientations, each with a one-letter code, plus helpers that turn several orientations
 * into one code string by sorting the codes alphabetically and joining them. A static map, built
 * once when the class loads, resolves codes back to constants.
 */
package com.alroro.android.photoworld.utils.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum RectOrientation {

    Portrait("P"),
    Landscape("L"),
    Square("S");

    private static final Map<String, RectOrientation> lookup = new HashMap<>();

    static {
        for (RectOrientation s : EnumSet.allOf(RectOrientation.class))
            lookup.put(s.getCode(), s);
    }

    private String mCode;

    private RectOrientation(String code) {
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }

    /**
     * Returns null for any code not among the three, lowercase ones included.
     */
    public static RectOrientation get(String code) {

        return lookup.get(code);
    }

    /**
     * Copies into a new list so the caller's array is not reordered; a null array gives an empty
     * string.
     */
    public static String getOrientationConfigurationFromList(RectOrientation... orientations) {

        if (orientations == null) return "";

        List<RectOrientation> l = new ArrayList<>();
        for (RectOrientation o : orientations) {
            l.add(o);
        }

        return getOrientationConfigurationFromList(l);
    }

    /**
     * Sorts the passed list in place, so the caller sees its order change; duplicates stay, e.g.
     * Square, Portrait, Portrait gives "PPS", and an empty list gives an empty string.
     */
    public static String getOrientationConfigurationFromList(List<RectOrientation> orientations) {

        String code = "";

        Collections.sort(orientations, new RectOrientationComparator());

        for (RectOrientation o : orientations) {
            code += o.getCode();
        }

        return code;
    }

    public static class RectOrientationComparator implements Comparator<RectOrientation> {

        @Override
        public int compare(RectOrientation o1, RectOrientation o2) {

            return o1.getCode().compareTo(o2.getCode());
        }

    }
}
