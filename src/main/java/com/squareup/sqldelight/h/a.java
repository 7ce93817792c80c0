/*
 * Advances with next, which returns a boolean, and reads nullable long, string or double values by
 * index; closeable.
 */
package com.squareup.sqldelight.h;

import java.io.Closeable;

import org.jetbrains.annotations.Nullable;

public interface a extends Closeable {
    boolean next();
    @Nullable
    Long getLong(int index);

    @Nullable
    String getString(int index);

    @Nullable
    Double getDouble(int index);
}
