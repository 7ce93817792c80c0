/*
 * Holds the Dagger Android subcomponent type that injects the dependencies of a
 * SetPasswordFragment.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.set.password.SetPasswordFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindSetPasswordFragment {
  /**
   * Private constructor on an abstract class, so this holder can't be instantiated or extended.
   */
  private FragmentModule_BindSetPasswordFragment() {}

  /**
   * Its Factory creates an injector for each SetPasswordFragment instance.
   */
  public interface SetPasswordFragmentSubcomponent extends AndroidInjector<SetPasswordFragment> {
    /**
     * Empty body: the inherited create(instance) receives the fragment and returns its
     * AndroidInjector, whose inject() fills its fields.
     */
    interface Factory extends AndroidInjector.Factory<SetPasswordFragment> {}
  }
}
