/*
 * Groups the AndroidInjector subcomponent for BulkPricesDialogFragment with the Factory that
 * builds it. A private constructor keeps the holder class from being instantiated. Unlike the
 * MainActivity subcomponent, it has no scope annotation.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.home.product.bulk.BulkPricesDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindBulkPricesDialogFragment {
  private FragmentModule_BindBulkPricesDialogFragment() {}

  public interface BulkPricesDialogFragmentSubcomponent extends AndroidInjector<BulkPricesDialogFragment> {
    interface Factory extends AndroidInjector.Factory<BulkPricesDialogFragment> {}
  }
}
