/*
 * Dagger factory for ExifOrientationReader, built from a Context and an ImageLoader. get resolves
 * both providers on every call and builds a new reader through newInstance. newInstance can be
 * called directly when both values are already at hand.
 */
package com.alroro.android.photoworld.persistance.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mibedex.snaps23.com.imagelibrary.ImageLoader;

public final class ExifOrientationReader_Factory implements Factory<ExifOrientationReader> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ExifOrientationReader_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static ExifOrientationReader_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ExifOrientationReader_Factory(contextProvider, imageLoaderProvider);
  }

  public static ExifOrientationReader newInstance(Context context, ImageLoader imageLoader) {
    return new ExifOrientationReader(context, imageLoader);
  }

  @Override
  public ExifOrientationReader get() {
    // The Context is resolved before the ImageLoader; no instance is kept between calls.
    return newInstance(contextProvider.get(), imageLoaderProvider.get());
  }
}
