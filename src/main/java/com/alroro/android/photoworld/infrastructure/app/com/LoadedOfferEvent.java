/*
 * Marker message with no fields; only its type is meaningful.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class LoadedOfferEvent {
    // no operation
}
