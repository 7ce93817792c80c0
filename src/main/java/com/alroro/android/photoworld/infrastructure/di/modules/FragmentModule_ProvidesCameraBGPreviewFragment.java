/*
 * Binds CameraBGPreviewFragment into Dagger Android: the nested subcomponent is an AndroidInjector
 * for that fragment type, and its factory builds one per fragment instance.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.preview.CameraBGPreviewFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesCameraBGPreviewFragment {
  /**
   * No instances; the class only hosts the interfaces.
   */
  private FragmentModule_ProvidesCameraBGPreviewFragment() {}

  /**
   * Its Factory creates an injector for each CameraBGPreviewFragment instance.
   */
  public interface CameraBGPreviewFragmentSubcomponent extends AndroidInjector<CameraBGPreviewFragment> {
    interface Factory extends AndroidInjector.Factory<CameraBGPreviewFragment> {}
  }
}
