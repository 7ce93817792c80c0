/*
 * Two-way conversion: a maps S to T, and encode maps T back to S.
 */
package com.squareup.sqldelight;

import org.jetbrains.annotations.NotNull;

public interface a<T, S> {
    @NotNull
    T a(S value);

    S encode(@NotNull T value);
}
