/*
 * Declares the Dagger Android subcomponent type through which a NewsFeedDetailFragment has its
 * dependencies injected.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.NewsFeedDetailFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindNewsFeedDetailFragment {
  /**
   * Private, and the class is abstract, so it can be neither instantiated nor extended.
   */
  private FragmentModule_BindNewsFeedDetailFragment() {}

  /**
   * Its Factory creates an injector for each NewsFeedDetailFragment instance.
   */
  public interface NewsFeedDetailFragmentSubcomponent extends AndroidInjector<NewsFeedDetailFragment> {
    /**
     * The inherited create(instance) receives the detail fragment and returns the AndroidInjector
     * whose inject() fills it.
     */
    interface Factory extends AndroidInjector.Factory<NewsFeedDetailFragment> {}
  }
}
