/*
 * Holds tiles as a list of rows and addresses them by one flat index that runs across the rows in
 * order. getTile and getSize both treat a null rows list as empty, and the column count is only
 * stored for callers.
 */
package com.fentanor.photocollages;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NestedTileCollection implements TileCollection {
    @Nullable
    private List<? extends List<? extends CollageItem>> rows;
    private int columnCount;

    @Override
    public int getColumnCount() {
        return this.columnCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    @Nullable
    public CollageItem getTile(int index) {
        // Walks the rows, adding each size to startIndex, until a row covers the index. With rows
        // of 3 and 2 and index 4, it stops at the second row (3 + 2 > 4) and returns that row's
        // tile 1. An index at or past the total returns null.
        int i = 0;
        int startIndex = 0;
        List<CollageItem> row;
        while (true) {
            int stop = this.getRows() != null ? this.getRows().size() : 0;
            if (i >= stop) {
                return null;
            }
            row = this.getRows() != null ? this.getRows().get(i) : null;
            if ((row != null ? row.size() : 0) + startIndex > index) {
                break;
            }
            startIndex += (row != null ? row.size() : 0);
            ++i;
        }

        int tileNum = index - startIndex;
        return row != null ? row.get(tileNum) : null;
    }

    @Override
    public int getSize() {
        int tiles = 0;
        List<List<CollageItem>> rows = this.getRows();
        if (rows != null) {
            for (List<CollageItem> row : rows) {
                tiles += row.size();
            }
        }

        return tiles;
    }

    @Nullable
    public List<List<CollageItem>> getRows() {
        // Unchecked cast of the wildcard-typed list stored by setRows.
        return (List<List<CollageItem>>) (List) this.rows;
    }

    public void setRows(@Nullable List<? extends List<? extends CollageItem>> rows) {
        this.rows = rows;
    }


    public void applyOptions(@NotNull Rect2 params) {
    }



    public NestedTileCollection(@Nullable List<? extends List<? extends CollageItem>> rows,
                           int columnCount,
                           @NotNull Rect2 params) {

        this.setRows(rows);
        this.setColumnCount(columnCount);
        this.applyOptions(params);
    }
}
