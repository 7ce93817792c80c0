/*
 * Holds two image URLs for a navigation icon, one for the active state and one for the inactive
 * state. The getters are final, so subclasses cannot override them.
 */
package com.alroro.android.photoworld.models.storefront;

import java.io.Serializable;

public class NavIconT implements Serializable {
    private String activeUrl;
    private String inactiveUrl;

    public final String getActiveUrl() {
        return this.activeUrl;
    }

    public final String getInactiveUrl() {
        return this.inactiveUrl;
    }

    public void setActiveUrl(final String activeUrl) {
        this.activeUrl = activeUrl;
    }

    public void setInactiveUrl(final String inactiveUrl) {
        this.inactiveUrl = inactiveUrl;
    }
}
