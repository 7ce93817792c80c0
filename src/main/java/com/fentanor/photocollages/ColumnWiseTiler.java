/*
 * Lays out collage items column-wise: AbstractTiler's computeTileSize gets the row count and the
 * rectangle's width, and tileRows places the items into rows. The rows are wrapped in a
 * NestedLayout, and jitterTiles runs only when the options are bordered.
 */
package com.fentanor.photocollages;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ColumnWiseTiler extends AbstractTiler {
    private TilingDirection direction = TilingDirection.columnWise;

    @Override
    @NotNull
    public TileCollection tile(@NotNull LayoutOptions params, @NotNull ItemCollection items) {
        List<List<CollageItem>> rows = tileRows(params, items, computeTileSize(params, params.getRowCount(),
                params.getRect().getSize().getWidth(), getDirection()));
        TileCollection collage = new NestedLayout(rows, params.getItemCount(), params.getRect());
        if (params.isBordered()) {
            jitterTiles(collage);
        }
        return collage;
    }

    @Override
    @NotNull
    public TilingDirection getDirection() {
        return direction;
    }
}
