/*
 * Writes dependencies straight into a TextEditorFontNameViewHolder's fields. It has one static
 * method for the event bus and one for the text content logic, and each overwrites the field
 * without any check.
 */
package com.alroro.android.photoworld.presentation.ui.text.editor.holders;

import com.alroro.android.photoworld.domain.logic.ITextContentLogic;

import org.greenrobot.eventbus.EventBus;

public final class TextEditorFontNameViewHolder_MembersInjector {
  public static void injectEventBus(TextEditorFontNameViewHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTextContentLogic(TextEditorFontNameViewHolder instance, ITextContentLogic textContentLogic) {
    instance.textContentLogic = textContentLogic;
  }
}
