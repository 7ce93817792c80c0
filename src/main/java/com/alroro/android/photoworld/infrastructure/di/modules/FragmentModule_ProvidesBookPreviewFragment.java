/*
 * Declares the Dagger Android subcomponent that injects BookPreviewFragment; each fragment
 * instance goes to the nested factory, which returns an injector bound to that one instance.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.preview.BookPreviewFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesBookPreviewFragment {
  private FragmentModule_ProvidesBookPreviewFragment() {}

  /**
   * Its Factory creates an injector for each BookPreviewFragment instance.
   */
  public interface BookPreviewFragmentSubcomponent extends AndroidInjector<BookPreviewFragment> {
    interface Factory extends AndroidInjector.Factory<BookPreviewFragment> {}
  }
}
