/*
 * Holds one chosen font size as a final float, which getFontSize returns unchanged.
 */
package com.alroro.android.photoworld.infrastructure.app.com.editor;

public class SelectedFontSizeEvent {
    private final float fontSize;

    public SelectedFontSizeEvent(float fontSize) {
        this.fontSize = fontSize;
    }

    public float getFontSize() {
        return fontSize;
    }
}
