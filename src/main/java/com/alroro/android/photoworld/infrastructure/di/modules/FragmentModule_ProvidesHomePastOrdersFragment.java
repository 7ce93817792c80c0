/*
 * Declares the Dagger Android subcomponent for HomePastOrdersFragment; a new injector is created
 * through the nested factory for each fragment instance, which it then injects.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.home.pastorder.HomePastOrdersFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesHomePastOrdersFragment {
  /**
   * Private, so the holder never has instances.
   */
  private FragmentModule_ProvidesHomePastOrdersFragment() {}

  /**
   * Its Factory creates an injector for each HomePastOrdersFragment instance.
   */
  public interface HomePastOrdersFragmentSubcomponent extends AndroidInjector<HomePastOrdersFragment> {
    interface Factory extends AndroidInjector.Factory<HomePastOrdersFragment> {}
  }
}
