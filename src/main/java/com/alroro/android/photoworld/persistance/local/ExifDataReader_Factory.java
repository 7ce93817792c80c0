/*
 * Dagger factory for ExifDataReader, which needs an IExifOrientationReader and a Context. The
 * providers are stored at construction. get resolves both on every call and passes them to
 * newInstance, which builds a fresh reader each time.
 */
package com.alroro.android.photoworld.persistance.local;

import android.content.Context;

import com.alroro.android.photoworld.utils.IExifOrientationReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExifDataReader_Factory implements Factory<ExifDataReader> {
  private final Provider<IExifOrientationReader> orientationReaderProvider;

  private final Provider<Context> contextProvider;

  public ExifDataReader_Factory(Provider<IExifOrientationReader> orientationReaderProvider,
      Provider<Context> contextProvider) {
    this.orientationReaderProvider = orientationReaderProvider;
    this.contextProvider = contextProvider;
  }

  public static ExifDataReader_Factory create(
      Provider<IExifOrientationReader> orientationReaderProvider,
      Provider<Context> contextProvider) {
    return new ExifDataReader_Factory(orientationReaderProvider, contextProvider);
  }

  public static ExifDataReader newInstance(IExifOrientationReader orientationReader,
      Context context) {
    // The orientation reader comes first and the Context second; this order must match the
    // ExifDataReader constructor.
    return new ExifDataReader(orientationReader, context);
  }

  @Override
  public ExifDataReader get() {
    // Each call resolves both providers again, so a new reader is built every time.
    return newInstance(orientationReaderProvider.get(), contextProvider.get());
  }
}
