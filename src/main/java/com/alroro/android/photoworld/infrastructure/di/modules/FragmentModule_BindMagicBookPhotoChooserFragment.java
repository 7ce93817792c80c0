/*
 * Declares the Dagger Android subcomponent type for MagicBookPhotoSelectorFragment, the fragment
 * this module binds even though the class name speaks of a chooser.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindMagicBookPhotoChooserFragment {
  /**
   * Private and abstract, so this class serves only as a container for the nested types.
   */
  private FragmentModule_BindMagicBookPhotoChooserFragment() {}

  /**
   * Its Factory creates an injector for each MagicBookPhotoSelectorFragment instance.
   */
  public interface MagicBookPhotoSelectorFragmentSubcomponent extends AndroidInjector<MagicBookPhotoSelectorFragment> {
    /**
     * create(instance), inherited from AndroidInjector.Factory, receives the selector fragment and
     * returns its injector.
     */
    interface Factory extends AndroidInjector.Factory<MagicBookPhotoSelectorFragment> {}
  }
}
