package com.alroro.android.photoworld.presentation.ui.preview.prints;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes the event bus straight into the layout's package-visible field, with no null check.
 */
public final class PrintPreviewItemLayout_MembersInjector {
  public static void injectEventBus(PrintPreviewItemLayout instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
