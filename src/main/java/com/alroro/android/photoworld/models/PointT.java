/*
 * Mutable integer point with conversions to and from Android's PointF and a "x,y" text form.
 * Scaling returns a new point, while offset and set change this one in place. flattenToString and
 * unflattenFromString read and write the same format, the parse side using the nested PointPattern
 * regex.
 */
package com.alroro.android.photoworld.models;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings({"WeakerAccess", "unused"})
public class PointT implements Serializable {
    public int x = 0;
    public int y = 0;

    public PointT() {
    }

    public PointT(int left, int top) {
        this.x = left;
        this.y = top;
    }

    // The casts truncate toward zero, so (2.9, -2.9) becomes (2, -2) rather than being rounded.
    public PointT(@NonNull PointF pointF) {
        this.x = (int) pointF.x;
        this.y = (int) pointF.y;
    }

    public PointT(@NonNull PointT point) {
        this.x = point.x;
        this.y = point.y;
    }

    // Rounds down after scaling, also for negatives: x = 7 at scale 0.5 gives 3, and x = -7 gives
    // -4.
    public PointT createScaledPoint(double scale) {
        int x = (int)Math.floor((float)this.x * scale);
        int y = (int)Math.floor((float)this.y * scale);
        return new PointT(x, y);
    }

    @NonNull
    public PointF createPointF() {
        return new PointF(this.x, this.y);
    }

    @NonNull
    public String flattenToString() {
        StringBuilder sb = new StringBuilder (32);
        sb.append(this.x);
        sb.append(',');
        sb.append(this.y);
        return sb.toString();
    }

    // Returns null unless the whole string matches, so " 3,4" or "3,4." fail; digits too large for
    // an int pass the regex but make parseInt throw NumberFormatException.
    @Nullable
    public static PointT unflattenFromString(@NonNull String str) {
        final Matcher matcher = PointPattern.matcher(str);

        // match required
        if (!matcher.matches())
            return null;

        int x = Integer.parseInt(matcher.group(1));
        int y = Integer.parseInt(matcher.group(2));
        return new PointT (x, y);
    }

    public void offset(@NonNull PointT point) {
        offset(point.x, point.y);
    }

    public void set(@NonNull PointT point) {
        this.x = point.x;
        this.y = point.y;
    }

    public void offset(int dx, int dy) {
        this.x += dx;
        this.y += dy;
    }

    public void set(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The pattern will match any *flattened* Point, ie a string like:
     *
     * <pre>
     * "24,1"        ( point = (24,1) )
     * "-24,1"       ( point = (-24,1) )
     * "-24,-1"      ( point = (-24,-1) )
     * </pre>
     *
     * Leading and trailing whitespace and a trailing period is not allowed.
     */
    private final static class PointPattern {
        /**
         * Held in a nested class, so the pattern is compiled on first use of the parser rather
         * than when PointT loads.
         */
        private static final Pattern pattern =
                Pattern.compile("(-?\\d+),(-?\\d+)");

        static Matcher matcher(String str) {
            return pattern.matcher(str);
        }
    }

}
