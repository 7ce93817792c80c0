/*
 * Produces an IProductManager. A get call asks managerProvider for a ProductManager, and
 * proxyProvidesProductManager lets the module's bindProductManager receive it. The same manager is
 * returned once Preconditions has checked it.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.home.product.ProductManager;
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIProductManager$Pixum_6_7_1_564_productionReleaseFactory
  implements Factory<IProductManager>
{
  private final ApplicationModule module;
  private final Provider<ProductManager> managerProvider;

  public ApplicationModule_ProvidesIProductManager$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<ProductManager> provider)
  {
    this.module = module;
    this.managerProvider = provider;
  }

  public static ApplicationModule_ProvidesIProductManager$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<ProductManager> provider)
  {
    return new ApplicationModule_ProvidesIProductManager$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  /**
   * The module and the caller receive the same reference. A null manager is still passed to
   * bindProductManager before being rejected with NullPointerException.
   */
  public static IProductManager proxyProvidesProductManager(ApplicationModule module, ProductManager manager)
  {
    module.bindProductManager(manager);
    return (IProductManager)Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IProductManager get()
  {
    // A fresh provider lookup on every call, with no caching in this class.
    return proxyProvidesProductManager(this.module, this.managerProvider.get());
  }
}
