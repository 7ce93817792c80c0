/*
 * Builds an ImageLoader for injection from an Android Context: get() asks the Context provider for
 * a value and lets the module's provideImageLibrary create the loader. Unlike the bind-style
 * factories, the returned object comes from the module call, so whatever that method returns is
 * what gets injected, after a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mibedex.snaps23.com.imagelibrary.ImageLoader;

public final class ApplicationModule_ProvidesLibraryProvider$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ImageLoader> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesLibraryProvider$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return provideLibraryProvider(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesLibraryProvider$Pixum_6_7_1_564_productionReleaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesLibraryProvider$Pixum_6_7_1_564_productionReleaseFactory(module, contextProvider);
  }

  public static ImageLoader provideLibraryProvider(ApplicationModule module, Context context) {
    // If provideImageLibrary returns null, Dagger's checkNotNull throws a NullPointerException
    // with this message; otherwise the loader is returned unchanged.
    return Preconditions.checkNotNull(module.provideImageLibrary(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
