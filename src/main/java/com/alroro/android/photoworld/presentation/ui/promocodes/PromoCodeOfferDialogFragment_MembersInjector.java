/*
 * Assigns the given EventBus to the fragment's eventBus field, which must be reachable from this
 * package.
 */
package com.alroro.android.photoworld.presentation.ui.promocodes;

import org.greenrobot.eventbus.EventBus;

public final class PromoCodeOfferDialogFragment_MembersInjector {
  public static void injectEventBus(PromoCodeOfferDialogFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
