/*
 * Integer rectangle stored as a public mutable PointT origin and SizeT size, with conversions to
 * and from Android's Rect, PsoAlroroFrame and a "x,y,w,h" string. Scaling, inflating and rotating
 * return new RectT objects, while intersect and direct field writes change this one in place.
 * Every constructor creates fresh origin and size objects, so a copy never shares them with its
 * source.
 */
package com.alroro.android.photoworld.models;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alroro.android.photoworld.domain.creation.models.PsoAlroroFrame;
import com.alroro.android.photoworld.utils.models.SizeT;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unused")
public class RectT implements Serializable {
    public PointT origin;
    public SizeT size;

    /**
     * Zero origin and size instead of nulls; scale and scaleRound rely on this by writing straight
     * into the new fields.
     */
    public RectT() {
        this.origin = new PointT();
        this.size = new SizeT();
    }

    public RectT(int x, int y, int w, int h) {
        this.origin = new PointT(x, y);
        this.size = new SizeT(w, h);
    }

    /**
     * Converts edges to width and height: Rect(2, 3, 12, 8) becomes origin (2, 3) with size 10 x
     * 5.
     */
    public RectT(@NonNull Rect rect) {
        this.origin = new PointT(rect.left, rect.top);
        this.size = new SizeT(rect.right - rect.left, rect.bottom - rect.top);
    }

    public RectT(@NonNull RectT copy) {
        this.origin = new PointT(copy.origin.x, copy.origin.y);
        this.size = new SizeT(copy.size.width, copy.size.height);
    }

    /**
     * Inverse of the Rect constructor: origin (2, 3) with size 10 x 5 gives Rect(2, 3, 12, 8).
     */
    @NonNull
    public Rect createRect() {
        Rect rect = new Rect(this.origin.x, this.origin.y, this.origin.x + this.size.width, this.origin.y + this.size.height);
        return rect;
    }

    @NonNull
    public String flattenToString() {
        StringBuilder sb = new StringBuilder (32);
        sb.append(this.origin.x);
        sb.append(',');
        sb.append(this.origin.y);
        sb.append(',');
        sb.append(this.size.width);
        sb.append(',');
        sb.append(this.size.height);
        return sb.toString();
    }

    public RectT inflate(int value) {
        return inflate(value, value, value, value);
    }

    /**
     * Moves the origin left by left and up by top and adds right to the width and bottom to the
     * height: (10, 10, 20, 20).inflate(2) gives (8, 8, 22, 22).
     */
    public RectT inflate(int left, int top, int right, int bottom) {
        return new RectT(this.origin.x - left, this.origin.y - top,
                this.size.width + right, this.size.height + bottom);
    }

    /**
     * Each value is cast to float, multiplied and rounded down, so 7 at scale 0.5 gives 3 and -7
     * gives -4.
     */
    @NonNull
    public RectT scale(double scale) {
        RectT scaledRect = new RectT();
        scaledRect.origin.x= (int)Math.floor((float)this.origin.x * scale);
        scaledRect.origin.y = (int)Math.floor((float)this.origin.y * scale);
        scaledRect.size.width = (int)Math.floor((float)this.size.width * scale);
        scaledRect.size.height = (int)Math.floor((float)this.size.height * scale);
        return scaledRect;
    }

    /**
     * Rounds to nearest with halves going up, so 7 at scale 0.5 gives 4 and -7 gives -3.
     */
    @NonNull
    public RectT scaleRound(double scale) {
        RectT scaledRect = new RectT();
        scaledRect.origin.x= (int)Math.round((float)this.origin.x * scale);
        scaledRect.origin.y = (int)Math.round((float)this.origin.y * scale);
        scaledRect.size.width = (int)Math.round((float)this.size.width * scale);
        scaledRect.size.height = (int)Math.round((float)this.size.height * scale);
        return scaledRect;
    }

    /**
     * Inclusive test that rect lies wholly inside this one, with edges allowed to coincide;
     * returns false whenever this rect has zero or negative width or height.
     */
    public boolean contains(@NotNull RectT rect) {
        int selfBottom = this.origin.y + this.size.height;
        int selfRight = this.origin.x + this.size.width;
        int rectBottom = rect.origin.y + rect.size.height;
        int rectRight = rect.origin.x + rect.size.width;
        return (this.origin.x < selfRight
                && this.origin.y < selfBottom
                && this.origin.x <= rect.origin.x
                && this.origin.y <= rect.origin.y
                && selfRight >= rectRight
                && selfBottom >= rectBottom);
    }

    /**
     * Strict comparisons leave the edges out: in (0, 0, 10, 10) the points (0, 5) and (10, 5) are
     * outside, while (1, 5) is inside.
     */
    public boolean pointIsInRect(@NotNull PointT point) {
        return (point.x > this.origin.x
                && point.x < this.origin.x + this.size.width
                && point.y > this.origin.y
                && point.y < this.origin.y + this.size.height);
    }

    /**
     * Rounds half the size, so width 5 gives an offset of 3 here, while getMidX uses integer
     * division and gives 2.
     */
    @NotNull
    public PointT getCenter() {
        return new PointT(this.origin.x + Math.round(this.size.width / 2.0F),
                this.origin.y + Math.round(this.size.height / 2.0F));
    }

    /**
     * A null size or a zero width or height counts as empty; negative sizes do not.
     */
    public boolean isEmpty() {
        return (this.size == null || this.size.height * this.size.width == 0);
    }

    //========== Rotation support ====================================================
    /**
     * Rotate a frame
     *
     * @param rotationAngle   - in degrees
     * @param containerSize   - The size of the containing Rect for the current frame
     */
    @NonNull
    public RectT rotate(float rotationAngle, @NonNull SizeT containerSize) {

        // Only multiples of 90 degrees are handled; any other angle throws RuntimeException, and
        // multiples of 360 return an unchanged copy.
        if ((rotationAngle % 90) != 0)
            throw new RuntimeException("rotations out of multiply 90 degrees not implemented");

        if (rotationAngle % 360 == 0) {
            return new RectT(this);
        } else if (rotationAngle % 180 == 0) {
            // A half turn mirrors both axes inside the container: in a 100 x 50 container, (10, 5,
            // 20, 10) becomes (70, 35, 20, 10).
            int originX = containerSize.width - this.origin.x - this.size.width;
            int originY = containerSize.height - this.origin.y - this.size.height;
            return new RectT(originX, originY, this.size.width, this.size.height);
        } else if (rotationAngle == 90){
            // A quarter turn swaps width and height and measures the new x from the container
            // height: the same example becomes (35, 10, 10, 20).
            int originX = containerSize.height - this.origin.y - this.size.height;
            int originY = this.origin.x;
            return new RectT(originX, originY, this.size.height, this.size.width);
        } else {
            // Every other multiple of 90, such as 270, -90 or 450, lands here: the same example
            // becomes (5, 70, 10, 20).
            int originX = this.origin.y;
            int originY = containerSize.width - this.origin.x - this.size.width;
            return new RectT(originX, originY, this.size.height, this.size.width);
        }
    }

    //========== Intersection methods ===============================================
    /**
     * Modify this rect to be the intersection with the specified rect. If there
     * is no intersection, return false and make no change to this rect.
     *
     * @return true if this rect was replaced, false if no intersection was
     * found
     */
    public boolean intersect(int left, int top, int right, int bottom) {
        // The arguments are edges, not a size. The old edges are saved before the origin is
        // rewritten, because the new width and height come from them: this (0, 0, 10, 10) with
        // edges (5, 5, 20, 20) gets origin (5, 5) and size min(10, 20) - 5 = 5 each way.
        int selfLeft = this.origin.x;
        int selfTop = this.origin.y;
        int selfRight = this.origin.x + this.size.width;
        int selfBottom = this.origin.y + this.size.height;

        // Strict comparisons mean rects that only share an edge do not intersect, and this rect
        // stays unchanged.
        if (selfLeft < right && left < selfRight && selfTop < bottom && top < selfBottom) {
            if (selfLeft < left) this.origin.x = left;
            if (selfTop < top) this.origin.y = top;
            this.size.width = Math.min(selfRight, right) - this.origin.x;
            this.size.height = Math.min(selfBottom, bottom) - this.origin.y;
            return true;
        }

        return false;
    }

    /**
     * Modify this rect to be the intersection with the specified rect, see
     * {@link #intersect(int, int, int, int)}.
     *
     * @param other The rectangle being intersected with this rectangle.
     * @return true if this rect was replaced, false if no intersection was
     * found
     */
    public boolean intersect(RectT other) {
        // Converts the other rect's origin and size into edges before delegating.
        return intersect(other.origin.x, other.origin.y, other.origin.x + other.size.width, other.origin.y + other.size.height);
    }

    //============ Pso methods ===================================================
    public RectT(@NonNull PsoAlroroFrame frame) {
        this.origin = new PointT(frame.getOrigin().getX(), frame.getOrigin().getY());
        this.size = new SizeT(frame.getSize().getWidth(), frame.getSize().getHeight());
    }

    public boolean isInfinite() {
        return (this.origin == null
                || this.origin.x > Integer.MAX_VALUE
                || this.origin.x < Integer.MIN_VALUE
                || this.origin.y > Integer.MAX_VALUE
                || this.origin.y < Integer.MIN_VALUE
                || this.size == null
                || this.size.width > Integer.MAX_VALUE
                || this.size.width < Integer.MIN_VALUE
                || this.size.height > Integer.MAX_VALUE
                || this.size.height < Integer.MIN_VALUE);
    }

    /**
     * Compares the four coordinates; the getClass check means a subclass instance never equals a
     * plain RectT.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        RectT rect = (RectT) obj;
        return (this.origin.x == rect.origin.x &&
                this.origin.y == rect.origin.y &&
                this.size.width == rect.size.width &&
                this.size.height == rect.size.height);
    }

    /**
     * Returns null unless the entire string is four comma-separated integers; a number outside int
     * range passes the regex but makes parseInt throw NumberFormatException.
     */
    @Nullable
    public static RectT unflattenFromString(@NonNull String str) {
        final Matcher matcher = RectPattern.matcher(str);

        // match required
        if (!matcher.matches())
            return null;

        int x = Integer.parseInt(matcher.group(1));
        int y = Integer.parseInt(matcher.group(2));
        int w = Integer.parseInt(matcher.group(3));
        int h = Integer.parseInt(matcher.group(4));
        return new RectT (x, y, w, h);
    }

    /**
     * Integer division truncates toward zero: origin 0 with width 5 gives 2, and width -5 gives
     * -2.
     */
    public int getMidX() {
        return origin.x + size.width / 2;
    }

    public int getMidY() {
        return origin.y + size.height / 2;
    }

    /**
     * Returns the larger of the two x edges, so with a negative width the origin is returned: x 10
     * with width -3 gives 10.
     */
    public int getMaxX() {
        int left = origin.x;
        int right = origin.x + size.width;
        return (left < right) ? right : left;
    }

    public int getMaxY() {
        int top = origin.y;
        int bottom = origin.y + size.height;
        return (top < bottom) ? bottom : top;
    }

    /**
     * The pattern will match any *flattened* Rectangle, ie a string like:
     *
     * <pre>
     * "24,1,-3,1"        ( frame = origin=(24,1) size=(-3,1) )
     * "-24,1,-3,1"       ( frame = origin=(-24,1) size=(-3,1) )
     * "-24,-1,3,1"       ( frame = origin=(-24,-1) size=(3,1) )
     * </pre>
     *
     * Leading and trailing whitespace and a trailing period is not allowed.
     */
    private final static class RectPattern {
        private static final Pattern pattern =
                Pattern
                        .compile("(-?\\d+),(-?\\d+),(-?\\d+),(-?\\d+)");

        static Matcher matcher(String str) {
            return pattern.matcher(str);
        }
    }

}
