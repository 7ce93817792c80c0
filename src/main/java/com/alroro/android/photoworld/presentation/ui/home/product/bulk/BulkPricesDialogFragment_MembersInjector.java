/*
 * Assigns the given presenter to a BulkPricesDialogFragment's presenter field, so an injector can
 * supply it.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.bulk;

public final class BulkPricesDialogFragment_MembersInjector {
  public static void injectPresenter(BulkPricesDialogFragment instance,
      IBulkPricesPresenter presenter) {
    instance.presenter = presenter;
  }
}
