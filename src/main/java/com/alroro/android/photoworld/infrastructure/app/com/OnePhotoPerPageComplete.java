/*
 * Message carrying one boolean, set at construction and read through isEnabled.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class OnePhotoPerPageComplete {
    public boolean isEnabled() {
        return enabled;
    }

    private boolean enabled;

    public OnePhotoPerPageComplete(boolean enabled) {
        this.enabled = enabled;
    }
}
