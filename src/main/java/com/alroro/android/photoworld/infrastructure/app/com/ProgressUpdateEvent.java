/*
 * Immutable message carrying one int progress value; no range is enforced, so any int is stored as
 * is.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class ProgressUpdateEvent {
    private final int progress;

    public ProgressUpdateEvent(final int progressUpdateEvent) {
        progress = progressUpdateEvent;
    }

    public int getProgress() {
        return progress;
    }
}
