package com.alroro.android.photoworld.async.tasks;

import k.g.a.b;

public final class CreateThemePreviewImagesAsync_MembersInjector {
  public static void injectEventBus(CreateThemePreviewImagesAsync instance, b eventBus) {
    instance.eventBus = eventBus;
  }
}
