/*
 * Supplies an IStoreCountryProvider straight from the module's provideStoreCountryProvider, with
 * no Provider dependency. A get call passes the stored module to
 * proxyProvidesStoreCountryProvider. That method returns the module's result after a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory
  implements Factory<IStoreCountryProvider>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module)
  {
    this.module = module; }

  public static ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory(module);
  }

  /**
   * The returned value is whatever provideStoreCountryProvider produces. A null result throws
   * NullPointerException with the fixed message.
   */
  public static IStoreCountryProvider proxyProvidesStoreCountryProvider(ApplicationModule module) {
    return (IStoreCountryProvider)Preconditions.checkNotNull(module.provideStoreCountryProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IStoreCountryProvider get()
  {
    // The module method runs again on every get, so repeated calls may yield distinct objects
    // unless the module hands back a shared one.
    return proxyProvidesStoreCountryProvider(this.module);
  }
}
