/*
 * Assigns the given EventBus straight to the fragment's package-private eventBus field, which is
 * why that field cannot be private.
 */
package com.alroro.android.photoworld.presentation.ui.promocodes;

import org.greenrobot.eventbus.EventBus;

public final class PromoCodeInputFragment_MembersInjector {
  public static void injectEventBus(PromoCodeInputFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
