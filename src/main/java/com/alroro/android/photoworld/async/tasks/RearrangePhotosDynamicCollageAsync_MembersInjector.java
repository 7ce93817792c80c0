/*
 * One static setter that assigns the event bus into a RearrangePhotosDynamicCollageAsync's field.
 */
package com.alroro.android.photoworld.async.tasks;

import org.greenrobot.eventbus.EventBus;

public final class RearrangePhotosDynamicCollageAsync_MembersInjector {
  public static void injectEventBus(RearrangePhotosDynamicCollageAsync instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
