package com.alroro.android.photoworld.utils.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An integer width and height. Gson reads it from the keys "Width" and "Height"; the database
 * stores it in the flattenToString form "w,h".
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class SizeT implements Serializable {
    public int width = 0;
    public int height = 0;

    public SizeT() {
    }

    public SizeT(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public SizeT(@NonNull SizeT size) {
        this.width = size.width;
        this.height = size.height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void set(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void set(@NonNull SizeT size) {
        this.width = size.width;
        this.height = size.height;
    }

    public boolean isEmpty() {
        return width * height == 0;
    }

    /** The longer side. */
    public int max() {
        return Math.max(width, height);
    }

    /** Width over height; a zero height gives Infinity or NaN. */
    public double getRatio() {
        return (double) width / height;
    }

    @NonNull
    public RectOrientation getRectOrientation() {
        if (width > height) return RectOrientation.Landscape;
        if (width < height) return RectOrientation.Portrait;
        return RectOrientation.Square;
    }

    /** Each side is floored on its own, as in RectT.scale. */
    @NonNull
    public SizeT scale(double scale) {
        return new SizeT((int) Math.floor(width * scale), (int) Math.floor(height * scale));
    }

    @NonNull
    public SizeT scale(float scale) {
        return scale((double) scale);
    }

    /** Each side by its own factor: 200x100 by (0.5, 2) is 100x200. */
    @NonNull
    public SizeT scale(float scaleX, float scaleY) {
        return new SizeT((int) Math.floor(width * (double) scaleX), (int) Math.floor(height * (double) scaleY));
    }

    /** The difference of the sides: 300x200 minus 100x50 is 200x150. */
    @NonNull
    public SizeT subtract(@NonNull SizeT size) {
        return new SizeT(width - size.width, height - size.height);
    }

    /** The factor that fits this size inside the other: 100x50 in 300x300 gives 3. */
    public float scaleToFitInSize(@NonNull SizeT size) {
        return Math.min((float) size.width / width, (float) size.height / height);
    }

    /** The factor that makes this size cover the other: 100x50 over 300x300 gives 6. */
    public float scaleToFillSize(@NonNull SizeT size) {
        return Math.max((float) size.width / width, (float) size.height / height);
    }

    /** Both sides are strictly smaller than the other's. */
    public boolean isSmallerThanSize(@NonNull SizeT size) {
        return width < size.width && height < size.height;
    }

    public boolean isSame(@Nullable SizeT size) {
        return size != null && width == size.width && height == size.height;
    }

    /** Ratios within 0.01 of each other: 4000x3000 and 512x383 match. */
    public boolean isEqualAspectRatio(@Nullable SizeT size) {
        return size != null && Math.abs(getRatio() - size.getRatio()) <= 0.01;
    }

    /**
     * The bounding box of this size turned by the angle in degrees: 100x50 turned by 90 gives
     * 50x100.
     */
    @NonNull
    public SizeT rotatedSize(float rotationAngle) {
        double radians = Math.toRadians(rotationAngle);
        double cos = Math.abs(Math.cos(radians));
        double sin = Math.abs(Math.sin(radians));
        return new SizeT((int) Math.round(width * cos + height * sin), (int) Math.round(width * sin + height * cos));
    }

    @NonNull
    public String flattenToString() {
        // Writes "w,h" with no spaces, the form unflattenFromString accepts.
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.width);
        sb.append(',');
        sb.append(this.height);
        return sb.toString();
    }

    @Nullable
    public static SizeT unflattenFromString(@NonNull String str) {
        final Matcher matcher = SizePattern.matcher(str);

        // match required
        if (!matcher.matches())
            return null;

        return new SizeT(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)));
    }

    /** The orientation codes of the sizes, sorted (see RectOrientation). */
    public static String getOrientationConfigurationFromList(@NonNull List<SizeT> sizes) {
        List<RectOrientation> orientations = new ArrayList<>();
        for (SizeT size : sizes) {
            orientations.add(size.getRectOrientation());
        }
        return RectOrientation.getOrientationConfigurationFromList(orientations);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        SizeT size = (SizeT) obj;
        return this.width == size.width && this.height == size.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @NonNull
    @Override
    public String toString() {
        return "SizeT(" + width + ", " + height + ")";
    }

    private final static class SizePattern {
        private static final Pattern pattern =
                Pattern.compile("(-?\\d+),(-?\\d+)");

        static Matcher matcher(String str) {
            return pattern.matcher(str);
        }
    }

    /** The larger side: 300x200 gives 300. */
    public int biggerSize() {
        return Math.max(width, height);
    }

    /** The sum of the sides: 300x200 plus 100x50 is 400x250. */
    @NonNull
    public SizeT add(@NonNull SizeT size) {
        return new SizeT(width + size.width, height + size.height);
    }
}
