/*
 * Writes the injected EventBus into the eventBus field of DownloadLayoutAndOverlayImagesAsync.
 */
package com.alroro.android.photoworld.async.tasks;

import org.greenrobot.eventbus.EventBus;

public final class DownloadLayoutAndOverlayImagesAsync_MembersInjector {
  public static void injectEventBus(DownloadLayoutAndOverlayImagesAsync instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
