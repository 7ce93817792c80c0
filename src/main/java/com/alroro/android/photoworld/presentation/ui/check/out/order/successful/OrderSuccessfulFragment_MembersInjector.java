/*
 * Sets the fragment's mainThreadPoster field directly from the value passed in; this is its only
 * member, and it does no null check.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.successful;

import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;

public final class OrderSuccessfulFragment_MembersInjector {
  public static void injectMainThreadPoster(OrderSuccessfulFragment instance,
      IMainThreadPoster mainThreadPoster) {
    instance.mainThreadPoster = mainThreadPoster;
  }
}
