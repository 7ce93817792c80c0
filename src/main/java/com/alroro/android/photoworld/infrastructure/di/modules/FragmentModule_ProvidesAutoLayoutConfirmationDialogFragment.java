/*
 * Declares the Dagger Android subcomponent type through which an
 * AutoLayoutConfirmationDialogFragment receives its injected dependencies; despite the Provides
 * name, the class only holds that type.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.autolayout.AutoLayoutConfirmationDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment {
  /**
   * Private and abstract, so this holder can't be instantiated, and code outside it can't extend
   * it.
   */
  private FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment() {}

  /**
   * Its Factory creates an injector for each AutoLayoutConfirmationDialogFragment instance.
   */
  public interface AutoLayoutConfirmationDialogFragmentSubcomponent extends AndroidInjector<AutoLayoutConfirmationDialogFragment> {
    /**
     * create(instance), inherited from AndroidInjector.Factory, receives the confirmation dialog
     * and returns the AndroidInjector that fills its fields.
     */
    interface Factory extends AndroidInjector.Factory<AutoLayoutConfirmationDialogFragment> {}
  }
}
