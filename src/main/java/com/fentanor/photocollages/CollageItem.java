package com.fentanor.photocollages;

import org.jetbrains.annotations.NotNull;

/**
 * An item in the collage.
 */
public interface CollageItem {
    /**
     * Current bounds of the tile.
     */
    @NotNull
    TileSize getBounds();

    /**
     * Sets new bounds of the tile.
     */
    void setBounds(@NotNull TileSize tileSize);

    /**
     * Current size of the tile.
     */
    @NotNull
    TileSize getSize();

    /**
     * Sets new size of the tile.
     */
    void setSize(@NotNull TileSize size);

    /**
     * Current x-y location of the tile.
     */
    @NotNull
    Position2 getOrigin();

    /**
     * Sets new location of the tile.
     */
    void setOrigin(@NotNull Position2 origin);

    /**
     * Source for the image.
     */
    @NotNull
    ImageSource getSource();

    /**
     * Scaling factor for the tile.
     */
    float getScale();

    void setScale(float scale);

    /**
     * freeForm is passed as an int here and in isVisible. Implementations decide how it is read.
     */
    boolean isSelectable(int freeForm);

    boolean isVisible(int freeForm);

    /**
     * Layout properties
     */
    void setRow(int row);

    /**
     * ItemCollection.setRows and setColumns pass the same value to every item in the collection.
     */
    void setColumn(int column);

    /**
     * Scales the tile to cover target and crops what overflows.
     */
    void fitSize(@NotNull TileSize target);
}
