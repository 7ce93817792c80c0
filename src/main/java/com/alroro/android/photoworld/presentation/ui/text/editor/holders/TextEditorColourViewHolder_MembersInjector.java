/*
 * Writes the given EventBus straight into TextEditorColourViewHolder's eventBus field, replacing
 * any earlier value.
 */
package com.alroro.android.photoworld.presentation.ui.text.editor.holders;

import org.greenrobot.eventbus.EventBus;

public final class TextEditorColourViewHolder_MembersInjector {
  public static void injectEventBus(TextEditorColourViewHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
