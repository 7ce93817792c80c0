/*
 * Field-injection helper that writes the EventBus straight into PastOrderViewHolder's
 * package-visible eventBus field.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder;

import org.greenrobot.eventbus.EventBus;

public final class PastOrderViewHolder_MembersInjector {
  public static void injectEventBus(PastOrderViewHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
