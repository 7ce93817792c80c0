package com.alroro.android.photoworld.presentation.ui.preview.prints;

import com.alroro.android.photoworld.presentation.ui.preview.IPreviewPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Static setters that write the event bus and the preview presenter straight onto the
 * fragment's non-private fields.
 */
public final class PrintsPreviewFragment_MembersInjector {
  public static void injectEventBus(PrintsPreviewFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPreviewPresenter(PrintsPreviewFragment instance,
      IPreviewPresenter previewPresenter) {
    instance.previewPresenter = previewPresenter;
  }
}
