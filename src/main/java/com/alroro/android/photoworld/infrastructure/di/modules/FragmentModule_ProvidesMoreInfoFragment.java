/*
 * Declares the Dagger Android subcomponent for MoreInfoFragment; the nested factory turns each
 * fragment instance into an AndroidInjector bound to it.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.home.product.info.MoreInfoFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesMoreInfoFragment {
  private FragmentModule_ProvidesMoreInfoFragment() {}

  /**
   * Its Factory creates an injector for each MoreInfoFragment instance.
   */
  public interface MoreInfoFragmentSubcomponent extends AndroidInjector<MoreInfoFragment> {
    interface Factory extends AndroidInjector.Factory<MoreInfoFragment> {}
  }
}
