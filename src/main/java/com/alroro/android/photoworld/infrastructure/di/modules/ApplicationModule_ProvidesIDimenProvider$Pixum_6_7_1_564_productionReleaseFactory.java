/*
 * Serves the ApplicationContext itself as the IDimenProvider, so ApplicationContext must be
 * assignable to IDimenProvider for this to compile. Each get() pulls the context from
 * contextProvider, lets the module's bindDimenProvider see it, and returns it once it is known to
 * be non-null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.interfaces.IDimenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIDimenProvider$Pixum_6_7_1_564_productionReleaseFactory
    implements Factory<IDimenProvider> {
  private final ApplicationModule module;

  private final Provider<ApplicationContext> contextProvider;

  public ApplicationModule_ProvidesIDimenProvider$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<ApplicationContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ApplicationModule_ProvidesIDimenProvider$Pixum_6_7_1_564_productionReleaseFactory
      create(ApplicationModule module, Provider<ApplicationContext> contextProvider) {
    return new ApplicationModule_ProvidesIDimenProvider$Pixum_6_7_1_564_productionReleaseFactory(
        module, contextProvider);
  }

  public static IDimenProvider proxyProvidesIDimenProvider(ApplicationModule instance,
      ApplicationContext context) {
    // bindDimenProvider is called only for its effects. Its return value is dropped, and the
    // context passed in is what the caller receives.
    instance.bindDimenProvider(context);
    return Preconditions.checkNotNull(context,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IDimenProvider get() {
    return proxyProvidesIDimenProvider(module, contextProvider.get());
  }
}
