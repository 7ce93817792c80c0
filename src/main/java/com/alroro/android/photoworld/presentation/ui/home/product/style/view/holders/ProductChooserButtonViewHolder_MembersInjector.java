/*
 * Static helper that stores a supplied EventBus into the package-visible eventBus field of
 * ProductChooserButtonViewHolder.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders;

import org.greenrobot.eventbus.EventBus;

public final class ProductChooserButtonViewHolder_MembersInjector {
  public static void injectEventBus(ProductChooserButtonViewHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
