package com.fentanor.photocollages;

import org.jetbrains.annotations.NotNull;

/**
 * Lays out tiles according to a strategy.
 */
public abstract class Tiler {

    /**
     * Lays out a list of tiles given input parameters.
     *
     * @param request Some kind of definition for layout
     * @param items Items to tile
     */
    @NotNull
    public abstract TileCollection tile(@NotNull LayoutOptions request, @NotNull ItemCollection items);

    /**
     * Each subclass reports its own strategy value. ComplexTiler answers TilingDirection.complex.
     */
    @NotNull
    public abstract TilingDirection getDirection();
}
