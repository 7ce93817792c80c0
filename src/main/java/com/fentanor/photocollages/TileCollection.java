/*
 * Read-only view of laid-out tiles: lookup by flat index, tile count and column count.
 */
package com.fentanor.photocollages;

import org.jetbrains.annotations.Nullable;

public interface TileCollection {
    @Nullable
    CollageItem getTile(int index);

    int getSize();

    int getColumnCount();
}
