/*
 * Hands out IPromoCodeManager from a PromoCodeManager. A get call obtains the manager from
 * managerProvider, and proxyProvidesPromoCodeManager passes it to bindPromoCodeManager. The method
 * then returns it cast to the interface once it is known to be non-null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.promocodes.IPromoCodeManager;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIPromoCodeManager$Pixum_6_7_1_564_productionReleaseFactory
  implements Factory<IPromoCodeManager>
{
  private final ApplicationModule module;
  /**
   * Final and set once, so every get on this factory uses the same provider.
   */
  private final Provider<PromoCodeManager> managerProvider;

  public ApplicationModule_ProvidesIPromoCodeManager$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<PromoCodeManager> provider)
  {
    this.module = module;
    this.managerProvider = provider;
  }

  public static ApplicationModule_ProvidesIPromoCodeManager$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<PromoCodeManager> provider)
  {
    return new ApplicationModule_ProvidesIPromoCodeManager$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  /**
   * The manager passed in is exactly what comes back. A null manager triggers NullPointerException
   * only after bindPromoCodeManager has run.
   */
  public static IPromoCodeManager proxyProvidesPromoCodeManager(ApplicationModule module, PromoCodeManager manager)
  {
    module.bindPromoCodeManager(manager);
    return (IPromoCodeManager)Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IPromoCodeManager get()
  {
    return proxyProvidesPromoCodeManager(this.module, this.managerProvider.get());
  }
}
