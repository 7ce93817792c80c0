/*
 * Declares the Dagger Android subcomponent for LocationModelFragment; its factory receives the
 * fragment instance and returns an AndroidInjector that fills that fragment's injected members.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.check.out.location.LocationModelFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesLocationModelFragment {
  private FragmentModule_ProvidesLocationModelFragment() {}

  /**
   * Its Factory creates an injector for each LocationModelFragment instance.
   */
  public interface LocationModelFragmentSubcomponent extends AndroidInjector<LocationModelFragment> {
    interface Factory extends AndroidInjector.Factory<LocationModelFragment> {}
  }
}
