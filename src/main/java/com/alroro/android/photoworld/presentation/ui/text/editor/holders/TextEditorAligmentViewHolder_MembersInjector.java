package com.alroro.android.photoworld.presentation.ui.text.editor.holders;

import k.g.a.b;

/**
 * Stores eventBus into the alignment holder's field, unchecked.
 */
public final class TextEditorAligmentViewHolder_MembersInjector {
  public static void injectEventBus(TextEditorAligmentViewHolder instance, b eventBus) {
    instance.eventBus = eventBus;
  }
}
