/*
 * Immutable message naming, by tag, the fragment to close; the tag string is stored as given.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class CloseFragmentEvent {
    private final String fragmentTag;

    public CloseFragmentEvent(String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

    public String getFragmentTag() {
        return fragmentTag;
    }
}
