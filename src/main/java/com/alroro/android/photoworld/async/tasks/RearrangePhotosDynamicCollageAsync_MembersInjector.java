package com.alroro.android.photoworld.async.tasks;

import k.g.a.b;

/**
 * Stores the injected eventBus into the task's package-visible field.
 */
public final class RearrangePhotosDynamicCollageAsync_MembersInjector {
  public static void injectEventBus(RearrangePhotosDynamicCollageAsync instance,
      b eventBus) {
    instance.eventBus = eventBus;
  }
}
