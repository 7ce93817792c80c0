/*
 * Message whose single boolean, fixed at construction, reports whether layouts finished loading.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class LayoutsLoadFinishedEvent {
    public boolean isLoaded() {
        return loaded;
    }

    private boolean loaded;

    public LayoutsLoadFinishedEvent(boolean loaded) {
        this.loaded = loaded;
    }
}
