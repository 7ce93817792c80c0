/*
 * Evaluates a list of media, optionally reporting progress to a listener, and delivers the
 * resulting media list through the continuation.
 */
package de.obberix.maic.evaluator;

import de.obberix.maic.data.Media;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Evaluator {
    Object evaluate(@NotNull List<Media> list, @Nullable ProgressListener progressListener, @NotNull Continuation<? super List<Media>> continuation);
}
