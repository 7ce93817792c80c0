/*
 * Static setters that store a supplied EventBus and IPriceFormatter into the package-visible
 * fields of ProductChooserPackagesAdapter. Each setter only assigns the reference.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders;

import com.alroro.android.photoworld.domain.localization.IPriceFormatter;

import org.greenrobot.eventbus.EventBus;

public final class ProductChooserPackagesAdapter_MembersInjector {
  public static void injectEventBus(ProductChooserPackagesAdapter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPriceFormatter(ProductChooserPackagesAdapter instance,
      IPriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }
}
