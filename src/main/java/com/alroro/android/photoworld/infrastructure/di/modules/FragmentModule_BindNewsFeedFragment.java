/*
 * Holds the Dagger Android subcomponent type that injects the dependencies of a NewsFeedFragment.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindNewsFeedFragment {
  /**
   * Private constructor on an abstract class, leaving this holder impossible to instantiate.
   */
  private FragmentModule_BindNewsFeedFragment() {}

  /**
   * Its Factory creates an injector for each NewsFeedFragment instance.
   */
  public interface NewsFeedFragmentSubcomponent extends AndroidInjector<NewsFeedFragment> {
    /**
     * create(instance), inherited from AndroidInjector.Factory, takes the feed fragment and
     * returns its injector.
     */
    interface Factory extends AndroidInjector.Factory<NewsFeedFragment> {}
  }
}
