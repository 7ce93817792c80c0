/*
 * Supplies ImageFaceTransformer objects through Dagger's Factory contract. A single shared factory
 * comes from getInstance(), but each get() still constructs a new transformer.
 */
package com.alroro.android.photoworld.domain.logic;

import dagger.internal.Factory;

public final class ImageFaceTransformer_Factory implements Factory<ImageFaceTransformer> {
  /**
   * The holder class defers creating the shared factory until getInstance() is first called.
   */
  private static final class SingletonHolder {
    private static final ImageFaceTransformer_Factory INSTANCE = new ImageFaceTransformer_Factory();
  }

  public static ImageFaceTransformer_Factory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ImageFaceTransformer newInstance() {
    return new ImageFaceTransformer();
  }

  @Override
  public ImageFaceTransformer get() {
    return newInstance();
  }
}
