/*
 * Declares the Dagger Android subcomponent for OrderDetailsFragment; its factory is given the
 * fragment instance and returns the AndroidInjector that fills that fragment's injected members.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.check.out.OrderDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesOrderDetailsFragment {
  private FragmentModule_ProvidesOrderDetailsFragment() {}

  /**
   * Its Factory creates an injector for each OrderDetailsFragment instance.
   */
  public interface OrderDetailsFragmentSubcomponent extends AndroidInjector<OrderDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<OrderDetailsFragment> {}
  }
}
