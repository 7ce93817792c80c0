/*
 * Marker message with no fields; its constructor accepts a time and a RearrangePhotosKind.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.enums.RearrangePhotosKind;

public class RearrangePhotosCompleteEvent {
    public RearrangePhotosCompleteEvent(final long currentTime, final RearrangePhotosKind kind) {
    }
}
