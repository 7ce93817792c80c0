/*
 * Builds ThumbnailLogic instances for dependency injection. Each get() calls the no-argument
 * constructor, then sets the exifDataReader field through ThumbnailLogic_MembersInjector with a
 * fresh value from the provider.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.utils.IExifDataReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThumbnailLogic_Factory implements Factory<ThumbnailLogic> {
  private final Provider<IExifDataReader> exifDataReaderProvider;

  public ThumbnailLogic_Factory(Provider<IExifDataReader> exifDataReaderProvider) {
    this.exifDataReaderProvider = exifDataReaderProvider;
  }

  @Override
  public ThumbnailLogic get() {
    ThumbnailLogic instance = newInstance();
    // Field injection must follow construction, because exifDataReader is a field rather than a
    // constructor argument.
    ThumbnailLogic_MembersInjector.injectExifDataReader(instance, exifDataReaderProvider.get());
    return instance;
  }

  public static ThumbnailLogic_Factory create(Provider<IExifDataReader> exifDataReaderProvider) {
    return new ThumbnailLogic_Factory(exifDataReaderProvider);
  }

  public static ThumbnailLogic newInstance() {
    return new ThumbnailLogic();
  }
}
