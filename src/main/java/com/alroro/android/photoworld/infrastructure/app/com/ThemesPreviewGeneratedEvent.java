/*
 * Stateless marker type with no fields; only its class carries meaning.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class ThemesPreviewGeneratedEvent {
    public ThemesPreviewGeneratedEvent() {
    }
}
