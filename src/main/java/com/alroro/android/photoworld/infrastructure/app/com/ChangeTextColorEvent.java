/*
 * Immutable message carrying a TextColourViewModel from TextEditorColourViewHolder for a text
 * colour change; getViewModel returns the same reference that was given to the constructor.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorColourViewHolder;

public class ChangeTextColorEvent {
    private final TextEditorColourViewHolder.TextColourViewModel viewModel;

    public ChangeTextColorEvent(final TextEditorColourViewHolder.TextColourViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public TextEditorColourViewHolder.TextColourViewModel getViewModel() {
        return viewModel;
    }
}
