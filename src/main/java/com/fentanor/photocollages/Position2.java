/*
 * Mutable integer x-y pair. ComplexTiler moves items by calling setX and setY on the instance an
 * item returns. toString prints a padded form such as  x: 3, y: 4 with a space at each end.
 */
package com.fentanor.photocollages;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the x-y location of a [CollageItem]
 */
public class Position2 {
    private int x;
    private int y;

    public Position2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final void setY(int y) {
        this.y = y;
    }

    @NotNull
    public String toString() {
        return " x: " + this.x + ", y: " + this.y + " ";
    }
}
