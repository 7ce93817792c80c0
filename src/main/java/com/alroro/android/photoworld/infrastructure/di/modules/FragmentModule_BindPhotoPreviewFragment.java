/*
 * Holds the Dagger Android subcomponent type that injects the dependencies of a
 * PhotoPreviewFragment; the outer class only contains it.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview.PhotoPreviewFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindPhotoPreviewFragment {
  /**
   * Private constructor on an abstract class, so no instance of this holder exists.
   */
  private FragmentModule_BindPhotoPreviewFragment() {}

  /**
   * Its Factory creates an injector for each PhotoPreviewFragment instance.
   */
  public interface PhotoPreviewFragmentSubcomponent extends AndroidInjector<PhotoPreviewFragment> {
    /**
     * The inherited create(instance) takes the preview fragment and returns the AndroidInjector
     * whose inject() fills it.
     */
    interface Factory extends AndroidInjector.Factory<PhotoPreviewFragment> {}
  }
}
