/*
 * Supplies ImageHelper objects through dagger's Factory interface: one shared factory whose get()
 * builds a new ImageHelper on each call.
 */
package com.alroro.android.photoworld.utils;

import dagger.internal.Factory;

public final class ImageHelper_Factory implements Factory<ImageHelper> {
  /**
   * Created lazily, on the first getInstance() call.
   */
  private static final class SingletonHolder {
    private static final ImageHelper_Factory INSTANCE = new ImageHelper_Factory();
  }

  public static ImageHelper_Factory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ImageHelper newInstance() {
    return new ImageHelper();
  }

  @Override
  public ImageHelper get() {
    return newInstance();
  }
}
