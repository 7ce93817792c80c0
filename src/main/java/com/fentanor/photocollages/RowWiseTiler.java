package com.fentanor.photocollages;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class RowWiseTiler extends AbstractTiler {
    private TilingDirection direction = TilingDirection.rowWise;

    @Override
    @NotNull
    public TileCollection tile(@NotNull LayoutOptions params, @NotNull ItemCollection items) {
        // Row-wise tiling sizes tiles against the rect's height and returns a FlatLayout.
        List<List<CollageItem>> rows = tileRows(params, items, computeTileSize(params, params.getRowCount(),
                params.getRect().getSize().getHeight(), getDirection()));
        TileCollection collage = new FlatLayout(rows, params.getItemCount(), params.getRect());
        // Jitter is applied only to bordered layouts, after the collection is built.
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
