/*
 * Supplies IEventClustererWrapper by passing through the EventClustererWrapper that
 * wrapperProvider yields. get() gets a wrapper, and the proxy method calls the module's
 * bindEventClustererWrapper with it and returns the wrapper itself after checking it is non-null.
 * The constructor and create only store the two references and call neither of them.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.logic.magicbook.clustering.EventClustererWrapper;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.IEventClustererWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIEventClustererWrapper$Pixum_6_7_1_564_productionReleaseFactory
    implements Factory<IEventClustererWrapper> {
  private ApplicationModule module;

  private Provider<EventClustererWrapper> wrapperProvider;

  public ApplicationModule_ProvidesIEventClustererWrapper$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<EventClustererWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  public static ApplicationModule_ProvidesIEventClustererWrapper$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<EventClustererWrapper> wrapperProvider) {
    return new ApplicationModule_ProvidesIEventClustererWrapper$Pixum_6_7_1_564_productionReleaseFactory(module, wrapperProvider);
  }

  public static IEventClustererWrapper proxyProvidesIEventClustererWrapper(
      ApplicationModule instance, EventClustererWrapper wrapper) {
    // Runs before the null check, so the module sees the wrapper even when it is null. This call's
    // own result is not used.
    instance.bindEventClustererWrapper(wrapper);
    return Preconditions.checkNotNull(wrapper,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IEventClustererWrapper get() {
    return proxyProvidesIEventClustererWrapper(module, wrapperProvider.get());
  }
}
