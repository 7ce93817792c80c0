/*
 * Builds an IStringProvider from an ApplicationContext. A get call takes a context from
 * contextProvider and calls proxyProvidesStringProvider. That method returns whatever the module's
 * bindStringProvider makes from the context.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIStringProvider$Pixum_6_7_1_564_productionReleaseFactory
  implements Factory<IStringProvider>
{
  private final ApplicationModule module;
  /**
   * Source of the ApplicationContext, queried once per get call rather than when the factory is
   * built.
   */
  private final Provider<ApplicationContext> contextProvider;

  /**
   * Stores both references without validation. A null module only surfaces as NullPointerException
   * on the first get.
   */
  public ApplicationModule_ProvidesIStringProvider$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<ApplicationContext> provider)
  {
    this.module = module;
    this.contextProvider = provider;
  }

  public static ApplicationModule_ProvidesIStringProvider$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<ApplicationContext> provider)
  {
    return new ApplicationModule_ProvidesIStringProvider$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  /**
   * The context goes to bindStringProvider, whose result is returned as the string provider. Null
   * throws NullPointerException after the bind call.
   */
  public static IStringProvider proxyProvidesStringProvider(ApplicationModule module, ApplicationContext context)
  {
    return (IStringProvider)Preconditions.checkNotNull(module.bindStringProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IStringProvider get()
  {
    // Every call fetches the context again and calls bindStringProvider again. Sharing therefore
    // depends on the module and the context provider, not on this factory.
    return proxyProvidesStringProvider(this.module, this.contextProvider.get());
  }
}
