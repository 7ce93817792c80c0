/*
 * Holds the Dagger Android subcomponent type that injects the dependencies of a
 * CustomizeProductFragment; the class itself carries no behaviour.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindCustomizeProductFragment {
  /**
   * Private constructor on an abstract class, so no instance of this holder can exist.
   */
  private FragmentModule_BindCustomizeProductFragment() {}

  /**
   * Its Factory creates an injector for each CustomizeProductFragment instance.
   */
  public interface CustomizeProductFragmentSubcomponent extends AndroidInjector<CustomizeProductFragment> {
    /**
     * Empty body: create(instance), inherited from AndroidInjector.Factory, takes the fragment and
     * returns its injector.
     */
    interface Factory extends AndroidInjector.Factory<CustomizeProductFragment> {}
  }
}
