package com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook;

import k.g.a.b;

public final class HomeMagicBooksEmptyView_MembersInjector {
  /**
   * Writes eventBus directly, so the field must stay non-private.
   */
  public static void injectEventBus(HomeMagicBooksEmptyView instance, b eventBus) {
    instance.eventBus = eventBus;
  }
}
