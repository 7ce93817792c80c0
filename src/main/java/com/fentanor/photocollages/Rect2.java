/*
 * Pairs an origin with a size. The first constructor keeps the given objects by reference, and the
 * second builds new ones from four integers. The getters return the stored objects, so changing
 * them changes this rectangle, and toString nests their string forms.
 */
package com.fentanor.photocollages;

import org.jetbrains.annotations.NotNull;

/**
 * Bounds for collage items.
 */
public final class Rect2 {

    @NotNull
    private Position2 origin;
    @NotNull
    private TileSize size;

    public Rect2(@NotNull Position2 origin, @NotNull TileSize size) {
        this.origin = origin;
        this.size = size;
    }

    public Rect2(int originX, int originY, int sizeWidth, int sizeHeight) {
        this.origin = new Position2(originX, originY);
        this.size = new TileSize(sizeWidth, sizeHeight);
    }

    @NotNull
    public final Position2 getOrigin() {
        return this.origin;
    }

    @NotNull
    public final TileSize getSize() {
        return this.size;
    }

    @NotNull
    public String toString() {
        return " origin: " + this.origin.toString() + ", size: " + this.size.toString() + " ";
    }
}
