/*
 * Writes the given EventBus straight into TextEditorFontSizeViewHolder's eventBus field, replacing
 * any earlier value.
 */
package com.alroro.android.photoworld.presentation.ui.text.editor.holders;

import org.greenrobot.eventbus.EventBus;

public final class TextEditorFontSizeViewHolder_MembersInjector {
  public static void injectEventBus(TextEditorFontSizeViewHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
