/*
 * Sets the fragment's main-thread poster field directly after construction; the fragment factory
 * calls it last, after the base-class injections.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed.detail;

import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;

public final class NewsFeedDetailFragment_MembersInjector   {
  public static void injectMainThreadPoster(NewsFeedDetailFragment instance,
      IMainThreadPoster mainThreadPoster) {
    instance.mainThreadPoster = mainThreadPoster;
  }
}
