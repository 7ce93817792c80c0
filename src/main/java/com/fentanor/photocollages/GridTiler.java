/*
 * Lays items out on a fixed grid whose row count comes from the options. tile() asks computeGrid
 * for a column count and a fractional tile size, and returns an empty FlatLayout when no columns
 * result. Otherwise fillGrid positions and sizes each item, and the rows are wrapped in a
 * FlatLayout and jittered if bordered. The options' item count is added throughout as the gap
 * between neighbouring tiles, and the margins and spacings are taken off the rectangle before the
 * space is split.
 */
package com.fentanor.photocollages;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GridTiler extends AbstractTiler {
    private TilingDirection direction = TilingDirection.rowWise;

    @Override
    @NotNull
    public TileCollection tile(@NotNull LayoutOptions params, @NotNull ItemCollection items) {

        GridSpec spec = computeGrid(params, params.getRowCount(), items.size(), params.getRect()
                .getSize().getWidth(), params.getRect().getSize().getHeight());

        // Zero columns come from the remainder case or from an empty collection (0 / numRows), and
        // in both cases no tile is placed.
        if (spec.getColumnCount() == 0) {
            return new FlatLayout(new ArrayList(), params.getItemCount(), params.getRect());
        }
        // The column count goes in as fillGrid's rowHeight and the row count as its numColumns.
        List<List<CollageItem>> rows =
                fillGrid(params, items, spec.getTileWidth(), spec.getTileHeight(), spec.getColumnCount(),
                        params.getRowCount());
        TileCollection collage = new FlatLayout(rows, params.getItemCount(), params.getRect());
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


    // Items are spread evenly over the rows; an empty spec is returned when they don't divide evenly.
    @NotNull
    public final GridSpec computeGrid(@NotNull LayoutOptions params, int numRows, int size, int width, int height) {
        int itemCount = params.getItemCount();
        // numRows must not be zero, because the integer modulus throws ArithmeticException on
        // zero.
        if (size % numRows > 0) {
            return new GridSpec(0, 0.0F, 0.0F);
        } else {
            // Integer division runs before the float cast, so 12 items over 3 rows gives 4
            // columns.
            int numColumns = (int)((float)(size / numRows));
            float remaining = (float)width - params.getSpacingX() - params.getSpacingY();
            // Example: width 1000, spacingX and spacingY 10, item count 5 and 4 columns give (980
            // - 3 * 5) / 4 = 241.25, with one item-count gap between each pair of columns.
            float tileWidth = (remaining - (float)(numColumns - 1) * (float)itemCount) / numColumns;
            // The height loses both margins and one item-count gap between each pair of rows, and
            // the rest is split evenly.
            float tileHeight =
                    ((float)height - params.getMarginX() - params.getMarginY()
                            - (float)(numRows - 1) * (float)itemCount) / numRows;
            return new GridSpec(numColumns, tileWidth, tileHeight);
        }
    }

    /**
     * Fills the slots left to right, row by row, and calls collage.next() once per slot. Positions
     * start at spacingX and marginX from the rectangle's origin. Sizes are floored to ints, and
     * the units lost to flooring go one each to the first tiles of a row and to the first rows.
     * This keeps each row and the whole grid at their fractional totals.
     */
    @NotNull
    public final List<List<CollageItem>> fillGrid(@NotNull LayoutOptions params,
                                                  @NotNull ItemCollection collage,
                                                  float tileWidth,
                                                  float tileHeight,
                                                  int rowHeight,
                                                  int numColumns) {
        List<List<CollageItem>> rows = new ArrayList();
        int itemCount = params.getItemCount();
        int tileDeltaY = params.getMarginX();
        int tileWidthInt = (int)Math.floor(tileWidth);
        int tileHeightInt = (int)Math.floor(tileHeight);
        float rowWidfth = tileWidth * (float)rowHeight;
        int rowWidthInt = tileWidthInt * rowHeight;
        // Leftover height from flooring: tileHeight 100.5 over 4 rows gives 402 - 400 = 2, so the
        // first two rows are one unit taller.
        int remainingHeight = (int) Math.floor((tileHeight * (float) numColumns)
                - (float)(tileHeightInt * numColumns));
        boolean countComplete = true;
        int lastRow = numColumns - 1;
        // A row count below one skips the loop and returns an empty list.
        if (0 <= lastRow) {
            int y = 0;

            while(true) {
                int tileDeltaX = params.getSpacingX();
                List<CollageItem> row = new ArrayList();
                // This is recomputed per row so every row gets the same spread: tileWidth 241.25
                // with 4 per row gives 965 - 964 = 1, so the first tile is 242 wide.
                int remainingWidth = (int)Math.floor(rowWidfth - (float)rowWidthInt);
                int tileHeightFinal;
                if (remainingHeight > 0) {
                    tileHeightFinal = tileHeightInt + 1;
                    --remainingHeight;
                } else {
                    tileHeightFinal = tileHeightInt;
                }

                int lastColumn = rowHeight - 1;
                if (0 <= lastColumn) {
                    int x = 0;

                    while(true) {
                        int tileWidthFinal;
                        if (remainingWidth > 0) {
                            --remainingWidth;
                            tileWidthFinal = tileWidthInt + 1;
                        } else {
                            tileWidthFinal = tileWidthInt;
                        }

                        CollageItem image = collage.next();
                        // A null from next() means the items ran out: the slot loop stops, and the
                        // flag stays false for every later row.
                        if (image == null) {
                            countComplete = false;
                            break;
                        }

                        // Offsets are added to the target rectangle's origin, so the grid is
                        // placed relative to it.
                        image.setOrigin(new Position2(tileDeltaX + params.getRect().getOrigin()
                                .getX(), tileDeltaY + params.getRect().getOrigin().getY()));
                        image.fitSize(new TileSize(tileWidthFinal, tileHeightFinal));
                        tileDeltaX += tileWidthFinal + itemCount;
                        row.add(image);
                        if (x == lastColumn) {
                            break;
                        }

                        ++x;
                    }
                }

                // A row that got no item is skipped and does not move tileDeltaY. A row cut short
                // by running out of items is not added, and the rows finished so far are returned.
                if (!row.isEmpty()) {
                    if (!countComplete) {
                        return rows;
                    }

                    rows.add(row);
                    // The next row starts below this row's final height plus the item-count gap.
                    tileDeltaY += tileHeightFinal + itemCount;
                }

                if (y == lastRow) {
                    break;
                }

                ++y;
            }
        }

        return rows;
    }
}
