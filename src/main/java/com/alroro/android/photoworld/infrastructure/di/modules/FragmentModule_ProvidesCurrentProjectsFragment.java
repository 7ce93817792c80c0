/*
 * Declares the Dagger Android subcomponent for CurrentProjectsFragment; its factory takes the
 * fragment being injected and returns an AndroidInjector that fills that fragment's injected
 * members.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.current.projects.CurrentProjectsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesCurrentProjectsFragment {
  private FragmentModule_ProvidesCurrentProjectsFragment() {}

  /**
   * Its Factory creates an injector for each CurrentProjectsFragment instance.
   */
  public interface CurrentProjectsFragmentSubcomponent extends AndroidInjector<CurrentProjectsFragment> {
    /**
     * create(instance) on this factory yields the per-fragment injector.
     */
    interface Factory extends AndroidInjector.Factory<CurrentProjectsFragment> {}
  }
}
