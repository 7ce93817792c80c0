/*
 * Exposes a ProductBuilderDataProvider under the IProductBuilderDataProvider interface. get()
 * obtains the concrete object from its provider, hands it to the module's
 * bindProductBuilderDataProvider, and then returns that same concrete object, so the interface
 * resolves to whatever the provider yields. Both fields are set only in the constructor; create()
 * is a static shortcut to it.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesProductBuilderDataProvider$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IProductBuilderDataProvider> {
  private ApplicationModule module;

  /**
   * Source of the concrete instance; it is read once per get() call, and this class does no
   * caching.
   */
  private Provider<ProductBuilderDataProvider> productBuilderDataProviderProvider;

  public ApplicationModule_ProvidesProductBuilderDataProvider$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<ProductBuilderDataProvider> productBuilderDataProviderProvider) {
    this.module = module;
    this.productBuilderDataProviderProvider = productBuilderDataProviderProvider;
  }

  public static ApplicationModule_ProvidesProductBuilderDataProvider$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<ProductBuilderDataProvider> productBuilderDataProviderProvider) {
    return new ApplicationModule_ProvidesProductBuilderDataProvider$Pixum_6_7_1_564_productionReleaseFactory(module, productBuilderDataProviderProvider);
  }

  @Override
  public IProductBuilderDataProvider get() {
    return provideProductBuilderDataProvider(module, productBuilderDataProviderProvider.get());
  }

  public static IProductBuilderDataProvider provideProductBuilderDataProvider(
      ApplicationModule module, ProductBuilderDataProvider productBuilderDataProvider) {
    // The bind call is made only for its effect; its return value is dropped, and the argument is
    // what gets checked and returned.
    module.bindProductBuilderDataProvider(productBuilderDataProvider);
    return Preconditions.checkNotNull(productBuilderDataProvider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
