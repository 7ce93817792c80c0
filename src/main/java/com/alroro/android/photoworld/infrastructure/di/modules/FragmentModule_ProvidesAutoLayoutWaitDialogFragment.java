/*
 * Declares a Dagger Android subcomponent for AutoLayoutWaitDialogFragment; its factory receives
 * the fragment instance and returns the AndroidInjector that fills that fragment's injected
 * members.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.autolayout.AutoLayoutWaitDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesAutoLayoutWaitDialogFragment {
  /**
   * Private, so this holder is never instantiated.
   */
  private FragmentModule_ProvidesAutoLayoutWaitDialogFragment() {}

  /**
   * Its Factory creates an injector for each AutoLayoutWaitDialogFragment instance.
   */
  public interface AutoLayoutWaitDialogFragmentSubcomponent extends AndroidInjector<AutoLayoutWaitDialogFragment> {
    interface Factory extends AndroidInjector.Factory<AutoLayoutWaitDialogFragment> {}
  }
}
