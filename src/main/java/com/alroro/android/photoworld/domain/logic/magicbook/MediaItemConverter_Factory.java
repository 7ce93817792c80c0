/*
 * Hands out MediaItemConverter objects without any dependencies. A single lazily created factory
 * is shared, and each get call constructs a separate converter.
 */
package com.alroro.android.photoworld.domain.logic.magicbook;

import dagger.internal.Factory;

public final class MediaItemConverter_Factory implements Factory<MediaItemConverter> {
  /**
   * Lazy-holder idiom: INSTANCE is built on the first getInstance call, once, without explicit
   * locking.
   */
  private static final class SingletonHolder {
    private static final MediaItemConverter_Factory INSTANCE = new MediaItemConverter_Factory();
  }

  @Override
  public MediaItemConverter get() {
    return newInstance();
  }

  public static MediaItemConverter_Factory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static MediaItemConverter newInstance() {
    return new MediaItemConverter();
  }
}
