/*
 * Holds the AndroidInjector subcomponent and the nested Factory used to inject CartFragment; the
 * private constructor prevents instances of the holder.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindCartFragment {
  private FragmentModule_BindCartFragment() {}

  public interface CartFragmentSubcomponent extends AndroidInjector<CartFragment> {
    interface Factory extends AndroidInjector.Factory<CartFragment> {}
  }
}
