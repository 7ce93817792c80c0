/*
 * Immutable float rectangle stored as left, top, width and height. Right, bottom and area are
 * computed from those four fields on each call. Every instance is passed to Registry.register
 * after construction has set all fields. Equality and hashing compare the floats by their bit
 * patterns.
 */
package de.obberix.maic.data;

import de.obberix.maic.util.Registry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Rect2 {
    private final float left;
    private final float top;
    private final float width;
    private final float height;

    /**
     * Values are stored without checks, so a negative width gives a right edge smaller than left
     * and a negative area.
     */
    public Rect2(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        // Registration comes last, after all four fields are assigned.
        Registry.register(this);
    }

    public final float getBottom() {
        // Example: top 1 and height 4 give bottom 5.
        return this.top + this.height;
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getRight() {
        // Example: left 2 and width 3 give right 5.
        return this.left + this.width;
    }

    public final float getArea() {
        // Example: width 3 and height 4 give area 12.
        return this.width * this.height;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getWidth() {
        return this.width;
    }

    @Override
    @NotNull
    public String toString() {
        return "Rect(left=" + this.left + ", top=" + this.top + ", width=" + this.width + ", height=" + this.height + ")";
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // floatToIntBits in hashCode, so equal rectangles always hash alike.
        if (this != o) {
            return o instanceof Rect2 && Float.compare(this.left, ((Rect2) o).left) == 0 && Float.compare(this.top, ((Rect2) o).top) == 0 && Float.compare(this.width, ((Rect2) o).width) == 0 && Float.compare(this.height, ((Rect2) o).height) == 0;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return (((Float.floatToIntBits(this.left) * 31 + Float.floatToIntBits(this.top)) * 31 + Float.floatToIntBits(this.width)) * 31 + Float.floatToIntBits(this.height));
    }
}
