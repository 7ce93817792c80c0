/*
 * Mutable integer width and height pair used as a tile's size. equals matches only another
 * TileSize with the same width and height, and returns false for null or any other type. toString
 * wraps the values in spaces, e.g. " width: 3, height: 4 ".
 */
package com.fentanor.photocollages;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TileSize {
    private int width;
    private int height;

    public TileSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setWidth(int width) {
        this.width = width;
    }


    @Override
    public boolean equals(@Nullable Object other) {
        TileSize otherSize = other instanceof TileSize ? (TileSize)other : null;
        if (otherSize == null) {
            return false;
        } else {
            return width == otherSize.width && height == otherSize.height ? true : false;
        }
    }


    @Override
    @NotNull
    public String toString() {
        return " width: " + this.width + ", height: " + this.height + " ";
    }
}
