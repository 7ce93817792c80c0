package com.alroro.android.photoworld.async.tasks;

import k.g.a.b;

public final class CreatePagePreviewAsync_MembersInjector {
  /**
   * Writes the field directly, so eventBus must not be private.
   */
  public static void injectEventBus(CreatePagePreviewAsync instance, b eventBus) {
    instance.eventBus = eventBus;
  }
}
