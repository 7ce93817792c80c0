package com.alroro.android.photoworld.async.tasks;

import k.g.a.b;

public final class DownloadLayoutAndOverlayImagesAsync_MembersInjector {
  public static void injectEventBus(DownloadLayoutAndOverlayImagesAsync instance,
      b eventBus) {
    instance.eventBus = eventBus;
  }
}
