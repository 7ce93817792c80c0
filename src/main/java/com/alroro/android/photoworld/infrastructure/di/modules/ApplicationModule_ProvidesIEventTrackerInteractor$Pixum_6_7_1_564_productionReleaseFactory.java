/*
 * Exposes the concrete EventTrackerInteractor as IEventTrackerInteractor. get() obtains an
 * interactor from interactorProvider. The static proxy calls the module's
 * bindEventTrackerInteractor with it and returns that interactor once it is non-null. The proxy is
 * public and static, so it can be invoked with any module and interactor without a factory
 * instance.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.tracking.EventTrackerInteractor;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIEventTrackerInteractor$Pixum_6_7_1_564_productionReleaseFactory
    implements Factory<IEventTrackerInteractor> {
  private final ApplicationModule module;

  /**
   * Queried once per get(). Whether injections share one interactor depends on this provider,
   * since the factory keeps none.
   */
  private final Provider<EventTrackerInteractor> interactorProvider;

  public ApplicationModule_ProvidesIEventTrackerInteractor$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<EventTrackerInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static ApplicationModule_ProvidesIEventTrackerInteractor$Pixum_6_7_1_564_productionReleaseFactory create(
      ApplicationModule module, Provider<EventTrackerInteractor> interactorProvider) {
    return new ApplicationModule_ProvidesIEventTrackerInteractor$Pixum_6_7_1_564_productionReleaseFactory(
        module, interactorProvider);
  }

  public static IEventTrackerInteractor proxyProvidesIEventTrackerInteractor(
      ApplicationModule instance, EventTrackerInteractor interactor) {
    instance.bindEventTrackerInteractor(interactor);
    return Preconditions.checkNotNull(interactor,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IEventTrackerInteractor get() {
    return proxyProvidesIEventTrackerInteractor(module, interactorProvider.get());
  }
}
