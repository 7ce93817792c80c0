package com.alroro.android.photoworld.presentation.ui.text.editor.holders;

import k.g.a.b;

/**
 * Stores eventBus into the colour holder's field, unchecked.
 */
public final class TextEditorColourViewHolder_MembersInjector {
  public static void injectEventBus(TextEditorColourViewHolder instance, b eventBus) {
    instance.eventBus = eventBus;
  }
}
