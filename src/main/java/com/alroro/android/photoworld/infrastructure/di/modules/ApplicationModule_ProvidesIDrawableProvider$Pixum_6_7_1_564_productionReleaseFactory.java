/*
 * Serves the ApplicationContext as the IDrawableProvider, which compiles only because
 * ApplicationContext is assignable to that interface. get() reads a value from contextProvider
 * each time and routes it through proxyProvidesIDrawableProvider. That method calls the module's
 * bindDrawableProvider before returning the context.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.interfaces.IDrawableProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIDrawableProvider$Pixum_6_7_1_564_productionReleaseFactory
    implements Factory<IDrawableProvider> {
  private ApplicationModule module;

  /**
   * Supplies the context on every get(). Nothing is stored here between calls, so scoping is up to
   * this provider.
   */
  private Provider<ApplicationContext> contextProvider;

  public ApplicationModule_ProvidesIDrawableProvider$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<ApplicationContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ApplicationModule_ProvidesIDrawableProvider$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<ApplicationContext> contextProvider) {
    return new ApplicationModule_ProvidesIDrawableProvider$Pixum_6_7_1_564_productionReleaseFactory(module, contextProvider);
  }

  public static IDrawableProvider proxyProvidesIDrawableProvider(ApplicationModule instance,
      ApplicationContext context) {
    instance.bindDrawableProvider(context);
    // Null from the provider fails here with a NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(context,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IDrawableProvider get() {
    return proxyProvidesIDrawableProvider(module, contextProvider.get());
  }
}
