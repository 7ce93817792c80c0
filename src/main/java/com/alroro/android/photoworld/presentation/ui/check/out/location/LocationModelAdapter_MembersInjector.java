/*
 * Sets the adapter's EventBus field directly from the value passed in, without any null check.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.location;

import org.greenrobot.eventbus.EventBus;

public final class LocationModelAdapter_MembersInjector {
  public static void injectEventBus(LocationModelAdapter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
