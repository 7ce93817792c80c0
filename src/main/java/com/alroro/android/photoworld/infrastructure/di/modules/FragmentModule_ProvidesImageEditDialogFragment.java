/*
 * Declares the Dagger Android subcomponent for ImageEditDialogFragment; its factory takes the
 * dialog fragment instance and returns the AndroidInjector that fills its injected members.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.image.editor.ImageEditDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesImageEditDialogFragment {
  /**
   * No instances; only the nested interfaces matter.
   */
  private FragmentModule_ProvidesImageEditDialogFragment() {}

  /**
   * Its Factory creates an injector for each ImageEditDialogFragment instance.
   */
  public interface ImageEditDialogFragmentSubcomponent extends AndroidInjector<ImageEditDialogFragment> {
    interface Factory extends AndroidInjector.Factory<ImageEditDialogFragment> {}
  }
}
