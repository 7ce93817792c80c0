/*
 * Holds the Dagger Android subcomponent type that injects dependencies into a
 * MagicProductTypeFragment, the type this module actually binds.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.magicbooks.types.MagicProductTypeFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindMagicBookTypeFragment {
  /**
   * Private constructor on an abstract class, so no instance of this holder exists.
   */
  private FragmentModule_BindMagicBookTypeFragment() {}

  /**
   * Its Factory creates an injector for each MagicProductTypeFragment instance.
   */
  public interface MagicProductTypeFragmentSubcomponent extends AndroidInjector<MagicProductTypeFragment> {
    /**
     * Adds no members: the inherited create(instance) takes the fragment and returns the injector
     * that fills its fields.
     */
    interface Factory extends AndroidInjector.Factory<MagicProductTypeFragment> {}
  }
}
