/*
 * Holds the Dagger Android subcomponent type that injects dependencies into a
 * TotalCostDialogFragment; nothing here runs on its own.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.TotalCostDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindTotalCostDialogFragment {
  /**
   * Private constructor on an abstract class, so no instance of this holder exists.
   */
  private FragmentModule_BindTotalCostDialogFragment() {}

  /**
   * Its Factory creates an injector for each TotalCostDialogFragment instance.
   */
  public interface TotalCostDialogFragmentSubcomponent extends AndroidInjector<TotalCostDialogFragment> {
    /**
     * create(instance), inherited from AndroidInjector.Factory, receives the cost dialog and
     * returns the injector that fills its fields.
     */
    interface Factory extends AndroidInjector.Factory<TotalCostDialogFragment> {}
  }
}
