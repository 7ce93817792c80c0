/*
 * Public factory that builds an AsyncClusterer from two reverse geocoders, a primary and a
 * fallback, by handing both to EventNamingKt__EventNamingKt.
 */
package de.obberix.maic.clustering;

import de.obberix.maic.geocoder.ReverseGeocoder;

import org.jetbrains.annotations.NotNull;

public final class ClusteringKt {

    @NotNull
    public static final AsyncClusterer createAsyncClusterer(@NotNull ReverseGeocoder reverseGeocoder, @NotNull ReverseGeocoder fallbackGeocoder) {
        return EventNamingKt__EventNamingKt.createAsyncClusterer(reverseGeocoder, fallbackGeocoder);
    }
}
