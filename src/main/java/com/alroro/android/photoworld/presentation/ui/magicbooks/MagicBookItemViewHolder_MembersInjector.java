/*
 * Assigns the event bus to a MagicBookItemViewHolder's package-visible field during member
 * injection.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks;

import org.greenrobot.eventbus.EventBus;

public final class MagicBookItemViewHolder_MembersInjector {
  public static void injectEventBus(MagicBookItemViewHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
