/*
 * Closeable interface whose cluster method takes an event and an optional coordinate and delivers
 * an EventNamingResult through the given continuation.
 */
package de.obberix.maic.clustering;

import java.io.Closeable;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import de.obberix.maic.data.Coordinate;
import de.obberix.maic.data.Event;

public interface AsyncClusterer extends Closeable {
    Object cluster(@NotNull Event event, @Nullable Coordinate coordinate, @NotNull Continuation<? super EventNamingResult> continuation);
}
