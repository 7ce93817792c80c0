package com.alroro.android.photoworld.presentation.ui.page.editor;

import k.g.a.b;

/**
 * Sets eventBus directly, so the field must stay non-private.
 */
public final class PageEditorRouter_MembersInjector {
  public static void injectEventBus(PageEditorRouter instance, b eventBus) {
    instance.eventBus = eventBus;
  }
}
