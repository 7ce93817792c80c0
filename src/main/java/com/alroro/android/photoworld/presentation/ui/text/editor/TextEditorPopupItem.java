/*
 * A single popup row: a fixed kind and value plus a selected flag that can be changed later. The
 * value is an untyped Object, so each holder must cast it to whatever its kind carries.
 */
package com.alroro.android.photoworld.presentation.ui.text.editor;

import com.alroro.android.photoworld.enums.TextEditorPopupItemKind;

public class TextEditorPopupItem {

    private final Object value;
    private final TextEditorPopupItemKind kind;
    /**
     * The only mutable field, so the same item object can be marked or unmarked without building a
     * new one.
     */
    private boolean selected;

    public TextEditorPopupItem(TextEditorPopupItemKind kind, Object value, boolean isSelected) {
        this.kind = kind;
        this.value = value;
        this.selected = isSelected;
    }

    public Object getValue() {
        return value;
    }

    public TextEditorPopupItemKind getKind() {
        return kind;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
