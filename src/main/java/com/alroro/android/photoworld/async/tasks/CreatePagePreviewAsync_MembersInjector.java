/*
 * Sets the event bus field of a CreatePagePreviewAsync directly, without any checks.
 */
package com.alroro.android.photoworld.async.tasks;

import org.greenrobot.eventbus.EventBus;

public final class CreatePagePreviewAsync_MembersInjector {
  public static void injectEventBus(CreatePagePreviewAsync instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
