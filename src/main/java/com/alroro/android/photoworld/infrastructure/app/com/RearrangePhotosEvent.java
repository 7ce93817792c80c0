/*
 * Message carrying the RearrangePhotosKind that selects how photos are rearranged, set once in the
 * constructor.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.enums.RearrangePhotosKind;

public class RearrangePhotosEvent {
    public RearrangePhotosKind getKind() {
        return kind;
    }

    private RearrangePhotosKind kind;

    public RearrangePhotosEvent(RearrangePhotosKind kind) {
        this.kind = kind;
    }

}
