/*
 * Carries one chosen text alignment as a final value that is set in the constructor and only read
 * back through getAlignment.
 */
package com.alroro.android.photoworld.infrastructure.app.com.editor;

import com.alroro.android.photoworld.domain.enums.TextAlignment;

public class SelectedAligmentEvent {
    private final TextAlignment textAlignment;

    public SelectedAligmentEvent(TextAlignment textAlignment) {
        this.textAlignment = textAlignment;
    }

    public TextAlignment getAlignment() {
        return textAlignment;
    }
}
