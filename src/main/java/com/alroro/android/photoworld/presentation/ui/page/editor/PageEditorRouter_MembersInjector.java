/*
 * Static setter that stores an EventBus straight into a PageEditorRouter's field, with no null
 * check.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import org.greenrobot.eventbus.EventBus;

public final class PageEditorRouter_MembersInjector {
  public static void injectEventBus(PageEditorRouter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
