/*
 * Carries three lists for layout: widths, flags and nested ratio lists, each stored by reference
 * as given. Widths and flags are read through getters, and ratios are replaced through setRatios.
 */
package com.fentanor.photocollages;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Class representing attributes for [CollageItem]s to be considered during layout.
 */
public final class ItemAttributes {
    @NotNull
    private List<Integer> widths;
    @NotNull
    private List<Boolean> flags;
    @NotNull
    private List<List<Float>> ratios;

    public ItemAttributes(@NotNull List<Integer> widths, @NotNull List<Boolean> flags, @NotNull List<List<Float>> ratios) {
        this.widths = widths;
        this.flags = flags;
        this.ratios = ratios;
    }

    @NotNull
    public final List<Integer> getWidths() {
        return this.widths;
    }

    @NotNull
    public final List<Boolean> getFlags() {
        return this.flags;
    }

    public final void setRatios(@NotNull List<List<Float>> ratios) {
        this.ratios = ratios;
    }
}
