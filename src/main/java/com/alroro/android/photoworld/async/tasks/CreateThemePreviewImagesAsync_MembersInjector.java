/*
 * Writes the injected EventBus into the eventBus field of CreateThemePreviewImagesAsync.
 */
package com.alroro.android.photoworld.async.tasks;

import org.greenrobot.eventbus.EventBus;

public final class CreateThemePreviewImagesAsync_MembersInjector {
  public static void injectEventBus(CreateThemePreviewImagesAsync instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
