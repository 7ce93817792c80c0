/*
 * Stateless marker type with no fields; its class alone is the signal.
 */
package com.alroro.android.photoworld.infrastructure.app.com.builder;

public class PageElementCancelUpdateEvent {

    public PageElementCancelUpdateEvent() {
    }
}
