/*
 * Declares the Dagger Android subcomponent for HomeFragment; its factory is given the fragment
 * instance and returns an AndroidInjector whose inject call fills that fragment's members.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.home.HomeFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesHomeFragment {
  private FragmentModule_ProvidesHomeFragment() {}

  /**
   * Its Factory creates an injector for each HomeFragment instance.
   */
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
