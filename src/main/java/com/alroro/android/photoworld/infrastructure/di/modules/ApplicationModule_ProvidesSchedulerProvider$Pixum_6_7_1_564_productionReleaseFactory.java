/*
 * Supplies the concrete SchedulerProvider by delegating to the module's provideSchedulerProvider,
 * which takes no arguments. The factory keeps only the module; each get() calls the module method
 * afresh and rejects a null result.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.provider.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesSchedulerProvider$Pixum_6_7_1_564_productionReleaseFactory implements Factory<SchedulerProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesSchedulerProvider$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static ApplicationModule_ProvidesSchedulerProvider$Pixum_6_7_1_564_productionReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesSchedulerProvider$Pixum_6_7_1_564_productionReleaseFactory(module);
  }

  public static SchedulerProvider provideSchedulerProvider(ApplicationModule module) {
    // checkNotNull throws a NullPointerException with this message when the module returns null;
    // otherwise it returns the value unchanged.
    return Preconditions.checkNotNull(module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
