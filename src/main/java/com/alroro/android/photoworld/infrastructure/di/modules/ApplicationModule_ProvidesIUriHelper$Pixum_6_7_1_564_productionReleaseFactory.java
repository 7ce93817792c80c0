/*
 * Resolves an IUriHelper by taking a UriHelper from its provider, passing it through the module's
 * bindUriHelper call, and returning that same UriHelper. The module and provider are stored at
 * construction and read on every get(). No result is kept here, so each call resolves anew.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.utils.IUriHelper;
import com.alroro.android.photoworld.utils.UriHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIUriHelper$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IUriHelper> {
  private ApplicationModule module;

  private Provider<UriHelper> uriHelperProvider;

  public ApplicationModule_ProvidesIUriHelper$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<UriHelper> uriHelperProvider) {
    this.module = module;
    this.uriHelperProvider = uriHelperProvider;
  }

  public static ApplicationModule_ProvidesIUriHelper$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<UriHelper> uriHelperProvider) {
    return new ApplicationModule_ProvidesIUriHelper$Pixum_6_7_1_564_productionReleaseFactory(module, uriHelperProvider);
  }

  @Override
  public IUriHelper get() {
    return provideUriHelper(module, uriHelperProvider.get());
  }

  public static IUriHelper provideUriHelper(ApplicationModule module, UriHelper uriHelper) {
    // The bind call's return value is ignored; the non-null check applies to the uriHelper
    // argument, which is what callers receive.
    module.bindUriHelper(uriHelper);
    return Preconditions.checkNotNull(uriHelper, "Cannot return null from a non-@Nullable @Provides method");
  }
}
