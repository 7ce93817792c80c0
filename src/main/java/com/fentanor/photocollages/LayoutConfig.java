/*
 * Mutable LayoutOptions implementation whose constructor passes each argument through its setter.
 * A negative spacing or margin argument is replaced by itemCount. The setters store any value
 * unchanged, so calling setSpacingX(-1) after construction keeps -1.
 */
package com.fentanor.photocollages;

import org.jetbrains.annotations.NotNull;

public final class LayoutConfig implements LayoutOptions {
    /**
     * Starts as the zero rectangle from LayoutUtils, and the constructor always overwrites it with
     * the given rect.
     */
    @NotNull
    private Rect2 rect = LayoutUtils.createRect();

    @NotNull
    private LayoutType type;
    /**
     * ComplexTiler also reads this as the inset on interior tile edges.
     */
    private int itemCount;
    private int rowCount;
    private int columnCount;
    private int padding;
    private boolean bordered;
    private int spacingX;
    private int spacingY;
    private int marginX;
    private int marginY;

    public LayoutConfig(@NotNull Rect2 rect, @NotNull LayoutType type, int itemCount, int rowCount, int columnCount, int padding, int spacingX, int spacingY, int marginX, int marginY, boolean bordered ) {
        this.setRect(rect);
        this.setType(type);
        this.setItemCount(itemCount);
        this.setRowCount(rowCount);
        this.setColumnCount(columnCount);
        this.setPadding(padding);
        this.setBordered(bordered);

        // Example: spacingX -1 with itemCount 3 stores 3, while spacingX 0 stores 0, since only
        // values below zero are replaced.
        if (spacingX < 0) {
            this.setSpacingX(itemCount);
        } else {
            this.setSpacingX(spacingX);
        }

        if (spacingY < 0) {
            this.setSpacingY(itemCount);
        } else {
            this.setSpacingY(spacingY);
        }

        // Margins follow the same rule as the spacings, and each value is checked on its own.
        if (marginX < 0) {
            this.setMarginX(itemCount);
        } else {
            this.setMarginX(marginX);
        }

        if (marginY < 0) {
            this.setMarginY(itemCount);
        } else {
            this.setMarginY(marginY);
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getRowCount() {
        return rowCount;
    }

    @Override
    public int getMarginY() {
        return this.marginY;
    }

    @Override
    public int getSpacingY() {
        return this.spacingY;
    }

    @Override
    public int getColumnCount() {
        return columnCount;
    }

    @Override
    @NotNull
    public Rect2 getRect() { return  rect; }

    @Override
    public int getMarginX() {
        return this.marginX;
    }

    @Override
    public int getSpacingX() {
        return this.spacingX;
    }

    @Override
    public boolean isBordered() {
        return bordered;
    }

    @NotNull
    @Override
    public LayoutType getType() {
        return type;
    }

    @Override
    public int getPadding() {
        return padding;
    }

    public void setMarginY(int marginY) {
        this.marginY = marginY;
    }

    /**
     * Keeps the given rect by reference, so later changes to it show through getRect.
     */
    public void setRect(@NotNull Rect2 rect) {
        this.rect = rect;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setBordered(boolean bordered) {
        this.bordered = bordered;
    }

    public void setSpacingX(int spacingX) {
        this.spacingX = spacingX;
    }

    public void setType(@NotNull LayoutType type) {
        this.type=type;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public void setSpacingY(int spacingY) {
        this.spacingY = spacingY;
    }

    public void setMarginX(int marginX) {
        this.marginX = marginX;
    }
}
