/*
 * Wraps a caller-supplied list of LayoutOptions. The field cannot be reassigned, but the list is
 * returned as is, so its contents can still change.
 */
package com.fentanor.photocollages;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * List of [LayoutOptions]s.
 */
public final class LayoutList {

    @NotNull
    private final List<LayoutOptions> layouts;

    public LayoutList(@NotNull List<LayoutOptions> layouts) {
        this.layouts = layouts;
    }

    @NotNull
    public final List<LayoutOptions> getLayouts() {
        return layouts;
    }
}
