/*
 * Declares a Dagger Android subcomponent whose target type is RestoreOrderFragment; its factory
 * takes that fragment instance and returns the injector for it.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesOrderDraftFragment {
  private FragmentModule_ProvidesOrderDraftFragment() {}

  /**
   * Its Factory creates an injector for each RestoreOrderFragment instance.
   */
  public interface RestoreOrderFragmentSubcomponent extends AndroidInjector<RestoreOrderFragment> {
    /**
     * create(instance) binds one RestoreOrderFragment into a new subcomponent.
     */
    interface Factory extends AndroidInjector.Factory<RestoreOrderFragment> {}
  }
}
