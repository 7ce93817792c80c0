/*
 * Binds ISchedulerProvider to a SchedulerProvider. get() takes a SchedulerProvider from its
 * provider, passes it to the module's bindSchedulerProvider, and returns that instance after a
 * null check. The module and provider are captured at construction and used on every get(), and no
 * result is kept between calls.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.provider.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesScheduler$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ISchedulerProvider> {
  private final ApplicationModule module;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ApplicationModule_ProvidesScheduler$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ISchedulerProvider get() {
    return provideScheduler(module, schedulerProviderProvider.get());
  }

  public static ApplicationModule_ProvidesScheduler$Pixum_6_7_1_564_productionReleaseFactory create(
      ApplicationModule module, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ApplicationModule_ProvidesScheduler$Pixum_6_7_1_564_productionReleaseFactory(module, schedulerProviderProvider);
  }

  public static ISchedulerProvider provideScheduler(ApplicationModule module,
      SchedulerProvider schedulerProvider) {
    // The returned interface value is the schedulerProvider argument, not anything
    // bindSchedulerProvider returns, so a null from the provider fails the check below.
    module.bindSchedulerProvider(schedulerProvider);
    return Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
