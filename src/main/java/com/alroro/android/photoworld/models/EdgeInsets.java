/*
 * Holds four int insets and converts them to and from a comma-separated string. flattenToString
 * writes top, left, bottom, right in that order, and unflattenFromString reads the same order
 * back, so the two must change together.
 */
package com.alroro.android.photoworld.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Insets of a collage from its frame's edges. Gson reads it from the keys "Top", "Left", "Bottom"
 * and "Right"; the database stores it in the flattenToString form "top,left,bottom,right".
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class EdgeInsets implements Serializable {
    private int top;
    private int left;
    private int bottom;
    private int right;

    public EdgeInsets() {
    }

    public EdgeInsets(int top, int left, int bottom, int right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    public int getTop() {
        return top;
    }

    public int getLeft() {
        return left;
    }

    public int getBottom() {
        return bottom;
    }

    public int getRight() {
        return right;
    }

    @NonNull
    public String flattenToString() {
        // Insets 10, 0, 5, 0 give "10,0,5,0". The capacity of 32 is only a starting size, and the
        // builder grows if needed.
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.top);
        sb.append(',');
        sb.append(this.left);
        sb.append(',');
        sb.append(this.bottom);
        sb.append(',');
        sb.append(this.right);
        return sb.toString();
    }

    @Nullable
    public static EdgeInsets unflattenFromString(@NonNull String str) {
        // The whole string must match: four optionally negative integers, comma-separated, with no
        // spaces. "10,-2,0,3" gives top 10, left -2, bottom 0, right 3. "10, -2,0,3" or a string
        // with three numbers returns null.
        final Matcher matcher = InsetsPattern.matcher(str);

        // match required
        if (!matcher.matches())
            return null;

        // The pattern sets no digit limit, so a group beyond int range makes parseInt throw
        // NumberFormatException instead of returning null.
        return new EdgeInsets(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)),
                Integer.parseInt(matcher.group(3)), Integer.parseInt(matcher.group(4)));
    }

    // The pattern sits in a nested class so that it is compiled once, when the class is first
    // used.
    private final static class InsetsPattern {
        private static final Pattern pattern =
                Pattern.compile("(-?\\d+),(-?\\d+),(-?\\d+),(-?\\d+)");

        static Matcher matcher(String str) {
            return pattern.matcher(str);
        }
    }
}
