package com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders;

import k.g.a.b;

public final class ProductChooserButtonViewHolder_MembersInjector {
  /**
   * Sets eventBus directly on an existing holder, so that field must stay visible within this
   * package.
   */
  public static void injectEventBus(ProductChooserButtonViewHolder instance, b eventBus) {
    instance.eventBus = eventBus;
  }
}
