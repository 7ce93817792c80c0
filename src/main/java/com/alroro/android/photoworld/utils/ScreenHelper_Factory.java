/*
 * Dagger factory that builds a new ScreenHelper with its no-argument constructor on every get()
 * call.
 */
package com.alroro.android.photoworld.utils;

import dagger.internal.Factory;

public final class ScreenHelper_Factory implements Factory<ScreenHelper> {
  public static ScreenHelper newInstance() {
    return new ScreenHelper();
  }

  @Override
  public ScreenHelper get() {
    return newInstance();
  }
}
