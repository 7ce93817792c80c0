/*
 * Assigns the given EventBus to the fragment's mEventBus field, which must be reachable from this
 * package.
 */
package com.alroro.android.photoworld.presentation.ui.promocodes;

import org.greenrobot.eventbus.EventBus;

public final class PromoCodeNotificationFragment_MembersInjector {
  public static void injectEventBus(PromoCodeNotificationFragment instance, EventBus eventBus) {
    instance.mEventBus = eventBus;
  }
}
