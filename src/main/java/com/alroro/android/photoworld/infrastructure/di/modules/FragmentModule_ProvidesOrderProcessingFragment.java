/*
 * Declares the Dagger Android subcomponent for OrderProcessingFragment; its factory receives the
 * fragment instance and returns an AndroidInjector that fills that fragment's injected members.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.check.out.OrderProcessingFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesOrderProcessingFragment {
  /**
   * Private, so the holder is never instantiated.
   */
  private FragmentModule_ProvidesOrderProcessingFragment() {}

  /**
   * Its Factory creates an injector for each OrderProcessingFragment instance.
   */
  public interface OrderProcessingFragmentSubcomponent extends AndroidInjector<OrderProcessingFragment> {
    interface Factory extends AndroidInjector.Factory<OrderProcessingFragment> {}
  }
}
