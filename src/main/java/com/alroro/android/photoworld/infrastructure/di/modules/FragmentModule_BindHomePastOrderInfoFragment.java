/*
 * Declares the Dagger Android subcomponent type through which a HomePastOrderInfoFragment gets its
 * dependencies; the outer class just contains it.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.HomePastOrderInfoFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindHomePastOrderInfoFragment {
  /**
   * Private, and the class is abstract, so this holder is never instantiated.
   */
  private FragmentModule_BindHomePastOrderInfoFragment() {}

  /**
   * Its Factory creates an injector for each HomePastOrderInfoFragment instance.
   */
  public interface HomePastOrderInfoFragmentSubcomponent extends AndroidInjector<HomePastOrderInfoFragment> {
    /**
     * Its inherited create(instance) receives the fragment and returns the AndroidInjector that
     * fills the fragment's fields.
     */
    interface Factory extends AndroidInjector.Factory<HomePastOrderInfoFragment> {}
  }
}
