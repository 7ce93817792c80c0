/*
 * Declares the Dagger Android subcomponent type through which a
 * ValidationAndErrorEmulationFragment has its dependencies injected; the outer class holds only
 * this nested type.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.settings.ValidationAndErrorEmulationFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindValidationAndErrorEmulationFragment {
  /**
   * Private, and the class is abstract, so this holder can neither be created nor extended from
   * outside.
   */
  private FragmentModule_BindValidationAndErrorEmulationFragment() {}

  /**
   * Its Factory creates an injector for each ValidationAndErrorEmulationFragment instance.
   */
  public interface ValidationAndErrorEmulationFragmentSubcomponent extends AndroidInjector<ValidationAndErrorEmulationFragment> {
    /**
     * Adds no members: the inherited create(instance) binds the fragment and returns the
     * AndroidInjector whose inject() fills it.
     */
    interface Factory extends AndroidInjector.Factory<ValidationAndErrorEmulationFragment> {}
  }
}
