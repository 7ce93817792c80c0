/*
 * Supplies IPushProviderManager from a PushProviderManager. A get call pulls the manager from
 * managerProvider and passes it to the module's bindPushProviderManager. It then returns that
 * manager, checked for null, under the interface type.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIPushProvider$Pixum_6_7_1_564_productionReleaseFactory
  implements Factory<IPushProviderManager>
{
  private final ApplicationModule module;
  private final Provider<PushProviderManager> managerProvider;

  /**
   * Stores the module and the provider without checks. A null module surfaces as
   * NullPointerException on the first get.
   */
  public ApplicationModule_ProvidesIPushProvider$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<PushProviderManager> provider)
  {
    this.module = module;
    this.managerProvider = provider;
  }

  public static ApplicationModule_ProvidesIPushProvider$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<PushProviderManager> provider)
  {
    return new ApplicationModule_ProvidesIPushProvider$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  /**
   * Static, so the bind-then-return steps also work outside a factory instance.
   * bindPushProviderManager's result is ignored.
   */
  public static IPushProviderManager proxyProvidesPushProviderManager(ApplicationModule module, PushProviderManager manager)
  {
    module.bindPushProviderManager(manager);
    return (IPushProviderManager)Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IPushProviderManager get()
  {
    // Calls the provider once per request; repeated calls may or may not yield the same manager,
    // depending on that provider.
    return proxyProvidesPushProviderManager(this.module, this.managerProvider.get());
  }
}
