/*
 * Declares the Dagger Android subcomponent type through which a PageGroupPreviewFragment receives
 * its injected dependencies; the outer class holds nothing else.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.PageGroupPreviewFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindPageGroupPreviewFragment {
  /**
   * Private and abstract: this holder can't be created, and code outside it can't subclass it.
   */
  private FragmentModule_BindPageGroupPreviewFragment() {}

  /**
   * Its Factory creates an injector for each PageGroupPreviewFragment instance.
   */
  public interface PageGroupPreviewFragmentSubcomponent extends AndroidInjector<PageGroupPreviewFragment> {
    /**
     * The inherited create(instance) binds the preview fragment and returns the AndroidInjector
     * that then fills its fields.
     */
    interface Factory extends AndroidInjector.Factory<PageGroupPreviewFragment> {}
  }
}
