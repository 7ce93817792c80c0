/*
 * Turns a list of media into a list of events, optionally using a position. DefaultImpls forwards
 * calls that omit the position to cluster with a null coordinate.
 */
package de.obberix.maic.clustering;

import de.obberix.maic.data.Coordinate;
import de.obberix.maic.data.Event;
import de.obberix.maic.data.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Clusterer {
    @NotNull List<Event> cluster(@NotNull List<Media> media, @Nullable Coordinate position);

    final class DefaultImpls {

        // Applies the default argument (no position) when bit 2 of the mask is set.
        public static List cluster$default(Clusterer clusterer, List list, Coordinate coordinate, int mask, Object handler) {
            // A non-null handler throws, so this helper serves only direct calls.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cluster");
            } else if ((mask & 2) != 0) {
                coordinate = null;
            }
            return clusterer.cluster(list, coordinate);
        }
    }
}
