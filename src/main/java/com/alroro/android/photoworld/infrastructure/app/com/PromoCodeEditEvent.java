/*
 * Marker message with no fields; only its type matters.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class PromoCodeEditEvent {
    // no action
}
