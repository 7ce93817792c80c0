/*
 * Holds the Dagger Android subcomponent type that injects dependencies into a LogInFragment.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.login.LogInFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindLogInFragment {
  /**
   * Private constructor on an abstract class: this holder can't be created or extended.
   */
  private FragmentModule_BindLogInFragment() {}

  /**
   * Its Factory creates an injector for each LogInFragment instance.
   */
  public interface LogInFragmentSubcomponent extends AndroidInjector<LogInFragment> {
    /**
     * The inherited create(instance) takes the fragment and returns the injector whose inject()
     * fills it.
     */
    interface Factory extends AndroidInjector.Factory<LogInFragment> {}
  }
}
