/*
 * Read-only view of layout settings: target rectangle, type, counts, border flag, spacings,
 * margins and padding, implemented here by LayoutConfig.
 */
package com.fentanor.photocollages;

import org.jetbrains.annotations.NotNull;

/**
 * Settings for layout.
 */
public interface LayoutOptions {
    @NotNull Rect2 getRect();

    @NotNull LayoutType getType();

    int getItemCount();

    int getRowCount();

    int getColumnCount();

    boolean isBordered();

    int getSpacingX();

    int getSpacingY();

    int getMarginX();

    int getMarginY();

    int getPadding();
}
