package com.alroro.android.photoworld.presentation.ui.magicbooks;

import k.g.a.b;

public final class MagicBookItemViewHolder_MembersInjector {
  /**
   * Writes the field directly, so eventBus cannot be private.
   */
  public static void injectEventBus(MagicBookItemViewHolder instance, b eventBus) {
    instance.eventBus = eventBus;
  }
}
