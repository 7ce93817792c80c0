/*
 * Builds an IEventLogger from two injected inputs, an Android Context and an
 * IStoreCountryProvider, by delegating to the module's provideEventLogger. Unlike the bind-style
 * factories, the returned object is whatever the module method creates, not one of the inputs.
 * get() resolves both providers in argument order, context first, and passes them to the static
 * proxy, which rejects a null logger.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIEventLogger$Pixum_6_7_1_564_productionReleaseFactory
    implements Factory<IEventLogger> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved anew on each get(), so the logger receives whatever store-country source this
   * provider hands out at that call.
   */
  private final Provider<IStoreCountryProvider> storeCountryProvider;

  public ApplicationModule_ProvidesIEventLogger$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<IStoreCountryProvider> storeCountryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storeCountryProvider = storeCountryProvider;
  }

  public static ApplicationModule_ProvidesIEventLogger$Pixum_6_7_1_564_productionReleaseFactory
      create(ApplicationModule module, Provider<Context> contextProvider,
          Provider<IStoreCountryProvider> storeCountryProvider) {
    return new ApplicationModule_ProvidesIEventLogger$Pixum_6_7_1_564_productionReleaseFactory(
        module, contextProvider, storeCountryProvider);
  }

  public static IEventLogger proxyProvidesIEventLogger(ApplicationModule instance, Context context,
      IStoreCountryProvider storeCountryProvider) {
    // A null logger from provideEventLogger ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEventLogger(context, storeCountryProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IEventLogger get() {
    return proxyProvidesIEventLogger(module, contextProvider.get(), storeCountryProvider.get());
  }
}
