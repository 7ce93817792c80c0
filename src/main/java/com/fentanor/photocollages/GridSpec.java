package com.fentanor.photocollages;

/**
 * Shape of a grid: tiles per row and the size of one tile. A column count of zero means the items
 * do not fill the grid evenly.
 */
public final class GridSpec {
    private final int columnCount;
    private final float tileWidth;
    private final float tileHeight;

    public GridSpec(int columnCount, float tileWidth, float tileHeight) {
        this.columnCount = columnCount;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    public final int getColumnCount() {
        return columnCount;
    }

    public final float getTileWidth() {
        return tileWidth;
    }

    public final float getTileHeight() {
        return tileHeight;
    }
}
