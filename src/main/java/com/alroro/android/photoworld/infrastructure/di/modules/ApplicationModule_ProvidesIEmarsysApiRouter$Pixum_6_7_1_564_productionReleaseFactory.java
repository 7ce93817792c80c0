/*
 * Provides IEmarsysApiRouter by forwarding the EmarsysApiRouter that routerProvider yields. The
 * call order in get() is: obtain a router from the provider, pass it to the module's
 * bindEmarsysApiRouter, null-check it, and return it.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.emarsys.EmarsysApiRouter;
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIEmarsysApiRouter$Pixum_6_7_1_564_productionReleaseFactory
    implements Factory<IEmarsysApiRouter> {
  private final ApplicationModule module;

  /**
   * Holds the only source of router objects. Constructing the factory does not call it, so no
   * router is obtained until get() runs.
   */
  private final Provider<EmarsysApiRouter> routerProvider;

  public ApplicationModule_ProvidesIEmarsysApiRouter$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<EmarsysApiRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static ApplicationModule_ProvidesIEmarsysApiRouter$Pixum_6_7_1_564_productionReleaseFactory
      create(ApplicationModule module, Provider<EmarsysApiRouter> routerProvider) {
    return new ApplicationModule_ProvidesIEmarsysApiRouter$Pixum_6_7_1_564_productionReleaseFactory(
        module, routerProvider);
  }

  public static IEmarsysApiRouter proxyProvidesIEmarsysApiRouter(ApplicationModule instance,
      EmarsysApiRouter router) {
    // The value returned by bindEmarsysApiRouter is ignored, and the router argument is returned
    // as is.
    instance.bindEmarsysApiRouter(router);
    return Preconditions.checkNotNull(router,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IEmarsysApiRouter get() {
    return proxyProvidesIEmarsysApiRouter(module, routerProvider.get());
  }
}
