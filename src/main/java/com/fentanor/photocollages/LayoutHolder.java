/*
 * Keeps a replaceable list of TileCollection layouts, which the constructor starts as a new empty
 * ArrayList. getLayouts returns that same list, so callers can add to it directly, and setLayouts
 * swaps in the caller's list without copying.
 */
package com.fentanor.photocollages;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holder for [TileCollection]s.
 */
public final class LayoutHolder {

    @NotNull
    private List<TileCollection> layouts;

    public LayoutHolder(@NotNull CollageSpec spec) {
        setSpec(spec);
        setLayouts(new ArrayList<>());
        setPadding(0);
        setSpacing(0);
    }

    @NotNull
    public List<TileCollection> getLayouts() {
        return layouts;
    }

    public void setLayouts(@NotNull List<TileCollection> layouts) {
        this.layouts = layouts;
    }

    public void setSpec(@NotNull CollageSpec spec) {
    }

    public void setSpacing(int spacing) {
    }

    public void setPadding(int padding) {
    }
}
