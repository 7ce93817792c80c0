package com.alroro.android.photoworld.presentation.ui.promocodes;

import k.g.a.b;

public final class PromoCodeInputFragment_MembersInjector {
  /**
   * Assigns the package-private field directly. This must happen before the fragment applies a
   * code.
   */
  public static void injectEventBus(PromoCodeInputFragment instance, b eventBus) {
    instance.eventBus = eventBus;
  }
}
