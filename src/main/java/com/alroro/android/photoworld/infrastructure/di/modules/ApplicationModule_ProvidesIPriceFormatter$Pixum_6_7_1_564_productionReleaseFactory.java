/*
 * Lets Dagger inject an IPriceFormatter. A PriceFormatter from formatterProvider is passed through
 * the module's bindPriceFormatter. It is then returned as the interface once Preconditions rejects
 * null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.domain.localization.PriceFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIPriceFormatter$Pixum_6_7_1_564_productionReleaseFactory
  implements Factory<IPriceFormatter>
{
  private final ApplicationModule module;
  private final Provider<PriceFormatter> formatterProvider;

  public ApplicationModule_ProvidesIPriceFormatter$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<PriceFormatter> provider)
  {
    this.module = module;
    this.formatterProvider = provider;
  }

  public static ApplicationModule_ProvidesIPriceFormatter$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<PriceFormatter> provider)
  {
    return new ApplicationModule_ProvidesIPriceFormatter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  /**
   * The returned formatter is the argument, unchanged. bindPriceFormatter is invoked even for a
   * null formatter, and only afterwards does NullPointerException stop the call.
   */
  public static IPriceFormatter proxyProvidesPriceFormatter(ApplicationModule module, PriceFormatter formatter)
  {
    module.bindPriceFormatter(formatter);
    return (IPriceFormatter)Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IPriceFormatter get()
  {
    // One provider lookup per call; this factory keeps no instance of its own.
    return proxyProvidesPriceFormatter(this.module, this.formatterProvider.get());
  }
}
