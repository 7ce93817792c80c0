package com.alroro.android.photoworld.presentation.ui.text.editor.holders;

import k.g.a.b;

/**
 * Stores eventBus into the font-size holder's field, unchecked.
 */
public final class TextEditorFontSizeViewHolder_MembersInjector {
  public static void injectEventBus(TextEditorFontSizeViewHolder instance, b eventBus) {
    instance.eventBus = eventBus;
  }
}
