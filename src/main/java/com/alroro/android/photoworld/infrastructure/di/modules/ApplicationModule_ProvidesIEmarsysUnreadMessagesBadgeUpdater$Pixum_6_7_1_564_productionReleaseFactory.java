/*
 * Makes an EmarsysUnreadMessagesBadgeUpdater available wherever an
 * IEmarsysUnreadMessagesBadgeUpdater is injected. Each get() asks updaterProvider for an updater
 * and hands it to the module's bindEmarsysUnreadMessagesBadgeUpdater. It then returns that same
 * updater once it is confirmed non-null. The static proxy method carries this logic, so it works
 * with any module instance and updater, not only the ones held in the fields.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.emarsys.EmarsysUnreadMessagesBadgeUpdater;
import com.alroro.android.photoworld.emarsys.IEmarsysUnreadMessagesBadgeUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIEmarsysUnreadMessagesBadgeUpdater$Pixum_6_7_1_564_productionReleaseFactory
    implements Factory<IEmarsysUnreadMessagesBadgeUpdater> {
  private final ApplicationModule module;

  /**
   * Queried once per get(). There is no caching here, so two get() calls return the same updater
   * only if this provider does.
   */
  private final Provider<EmarsysUnreadMessagesBadgeUpdater> updaterProvider;

  public ApplicationModule_ProvidesIEmarsysUnreadMessagesBadgeUpdater$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<EmarsysUnreadMessagesBadgeUpdater> updaterProvider) {
    this.module = module;
    this.updaterProvider = updaterProvider;
  }

  public static ApplicationModule_ProvidesIEmarsysUnreadMessagesBadgeUpdater$Pixum_6_7_1_564_productionReleaseFactory
      create(ApplicationModule module,
          Provider<EmarsysUnreadMessagesBadgeUpdater> updaterProvider) {
    return new ApplicationModule_ProvidesIEmarsysUnreadMessagesBadgeUpdater$Pixum_6_7_1_564_productionReleaseFactory(
        module, updaterProvider);
  }

  public static IEmarsysUnreadMessagesBadgeUpdater proxyProvidesIEmarsysUnreadMessagesBadgeUpdater(
      ApplicationModule instance, EmarsysUnreadMessagesBadgeUpdater updater) {
    instance.bindEmarsysUnreadMessagesBadgeUpdater(updater);
    return Preconditions.checkNotNull(updater,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IEmarsysUnreadMessagesBadgeUpdater get() {
    return proxyProvidesIEmarsysUnreadMessagesBadgeUpdater(module, updaterProvider.get());
  }
}
