package com.fentanor.photocollages;

import org.jetbrains.annotations.NotNull;

/**
 * Source of an image.
 */
public interface ImageSource {
    /**
     * Both values are declared non-null and must be provided by implementations.
     */
    @NotNull
    String getIdentifier();
    @NotNull
    TileSize getSize();
}
