/*
 * Wraps one chosen editor font. The field is not final, but no code here reassigns it after
 * construction.
 */
package com.alroro.android.photoworld.infrastructure.app.com.editor;

import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorFont;

public class SelectedFontNameEvent {
    private TextEditorFont font;

    public SelectedFontNameEvent(TextEditorFont textEditorFont) {
        font = textEditorFont;
    }

    public TextEditorFont getFont() {
        return font;
    }
}
