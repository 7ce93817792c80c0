/*
 * Lets this app's Dagger graph inject InstagramAuthFragment from the image picker package, through
 * a subcomponent whose factory builds an injector per fragment instance.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.printastic.com.imagepicker.ui.InstagramAuthFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesInstagramAuthFragment {
  private FragmentModule_ProvidesInstagramAuthFragment() {}

  /**
   * Its Factory creates an injector for each InstagramAuthFragment instance.
   */
  public interface InstagramAuthFragmentSubcomponent extends AndroidInjector<InstagramAuthFragment> {
    interface Factory extends AndroidInjector.Factory<InstagramAuthFragment> {}
  }
}
