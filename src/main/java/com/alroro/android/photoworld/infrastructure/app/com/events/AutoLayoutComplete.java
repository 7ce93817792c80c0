/*
 * Reports the end of an auto layout run. It keeps a duration in milliseconds and a success flag,
 * and each is set once in the constructor.
 */
package com.alroro.android.photoworld.infrastructure.app.com.events;

public class AutoLayoutComplete {

    private final boolean success;
    private final long durationMillis;

    // The first flag is accepted but not stored.
    public AutoLayoutComplete(boolean completed, long durationMillis, boolean success) {
        this.durationMillis = durationMillis;
        this.success = success;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public boolean isSuccess() {
        return success;
    }
}
