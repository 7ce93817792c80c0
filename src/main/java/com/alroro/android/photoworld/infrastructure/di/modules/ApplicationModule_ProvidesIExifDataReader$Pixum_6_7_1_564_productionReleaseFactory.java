/*
 * Binds the concrete ExifDataReader from the persistence package to the IExifDataReader interface
 * in the utils package. get() gets a reader from readerProvider, lets the module's
 * bindExifDataReader run with it, and returns that same reader after a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.persistance.local.ExifDataReader;
import com.alroro.android.photoworld.utils.IExifDataReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIExifDataReader$Pixum_6_7_1_564_productionReleaseFactory
    implements Factory<IExifDataReader> {
  private final ApplicationModule module;

  /**
   * Called only from get(), never during construction.
   */
  private final Provider<ExifDataReader> readerProvider;

  public ApplicationModule_ProvidesIExifDataReader$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<ExifDataReader> readerProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
  }

  public static ApplicationModule_ProvidesIExifDataReader$Pixum_6_7_1_564_productionReleaseFactory
      create(ApplicationModule module, Provider<ExifDataReader> readerProvider) {
    return new ApplicationModule_ProvidesIExifDataReader$Pixum_6_7_1_564_productionReleaseFactory(
        module, readerProvider);
  }

  public static IExifDataReader proxyProvidesIExifDataReader(ApplicationModule instance,
      ExifDataReader reader) {
    instance.bindExifDataReader(reader);
    // bindExifDataReader's result is dropped. A null reader throws NullPointerException here,
    // after the bind call has already seen it.
    return Preconditions.checkNotNull(reader,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IExifDataReader get() {
    return proxyProvidesIExifDataReader(module, readerProvider.get());
  }
}
