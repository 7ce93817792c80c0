/*
 * Holds a collage's LayoutList of layout options. The constructor starts it with an empty
 * ArrayList-backed list, and setLayoutList replaces it by reference without copying.
 */
package com.fentanor.photocollages;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Configurations for a collage.
 */
public final class CollageSpec {
    @NotNull
    private LayoutList layoutList;

    public CollageSpec(int width, int height) {
        this.setSize(new TileSize(height, width));
        this.setLayoutList(new LayoutList(new ArrayList<>()));
    }

    @NotNull
    public LayoutList getLayoutList() {
        return layoutList;
    }

    public void setLayoutList(@NotNull LayoutList layoutList) {
        this.layoutList = layoutList;
    }

    public void setSize(@NotNull TileSize value) {}

}
