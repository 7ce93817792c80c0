/*
 * Writes the given EventBus straight into TextEditorAligmentViewHolder's eventBus field, replacing
 * any earlier value.
 */
package com.alroro.android.photoworld.presentation.ui.text.editor.holders;

import org.greenrobot.eventbus.EventBus;

public final class TextEditorAligmentViewHolder_MembersInjector {
  public static void injectEventBus(TextEditorAligmentViewHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
