/*
 * Holds the Dagger Android subcomponent type that injects the dependencies of a WebViewFragment.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.web.WebViewFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindWebViewFragment {
  /**
   * Private constructor on an abstract class, so this holder is never instantiated.
   */
  private FragmentModule_BindWebViewFragment() {}

  /**
   * Its Factory creates an injector for each WebViewFragment instance.
   */
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    /**
     * The inherited create(instance) takes the web fragment and returns the injector whose
     * inject() fills its fields.
     */
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
  }
}
