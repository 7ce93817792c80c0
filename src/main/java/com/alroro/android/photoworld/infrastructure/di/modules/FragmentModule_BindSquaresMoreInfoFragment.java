/*
 * Declares the Dagger Android subcomponent type through which a SquaresMoreInfoFragment gets its
 * dependencies; the outer class just contains it.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindSquaresMoreInfoFragment {
  /**
   * Private and abstract, so this class serves only as a container for the nested types.
   */
  private FragmentModule_BindSquaresMoreInfoFragment() {}

  /**
   * Its Factory creates an injector for each SquaresMoreInfoFragment instance.
   */
  public interface SquaresMoreInfoFragmentSubcomponent extends AndroidInjector<SquaresMoreInfoFragment> {
    /**
     * The inherited create(instance) takes the info fragment and returns the injector whose
     * inject() fills its fields.
     */
    interface Factory extends AndroidInjector.Factory<SquaresMoreInfoFragment> {}
  }
}
