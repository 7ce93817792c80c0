/*
 * Holds the Dagger Android subcomponent type used to inject the dependencies of a
 * CreationsListFragment; nothing here runs on its own.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.CreationsListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindCreationsListFragment {
  /**
   * Private constructor on an abstract class, so this holder is never instantiated.
   */
  private FragmentModule_BindCreationsListFragment() {}

  /**
   * Its Factory creates an injector for each CreationsListFragment instance.
   */
  public interface CreationsListFragmentSubcomponent extends AndroidInjector<CreationsListFragment> {
    /**
     * Adds nothing to AndroidInjector.Factory: its inherited create(instance) receives the
     * fragment and returns the injector for it.
     */
    interface Factory extends AndroidInjector.Factory<CreationsListFragment> {}
  }
}
