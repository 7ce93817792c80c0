/*
 * Supplies a Scheduler from the services package by calling the module's provideScheduler and
 * null-checking the result. The factory holds only the module and calls it on each get().
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.services.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_UploadScheduler$Pixum_6_7_1_564_productionReleaseFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_UploadScheduler$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideUploadScheduler(module);
  }

  public static ApplicationModule_UploadScheduler$Pixum_6_7_1_564_productionReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_UploadScheduler$Pixum_6_7_1_564_productionReleaseFactory(module);
  }

  public static Scheduler provideUploadScheduler(ApplicationModule module) {
    // The module method called is provideScheduler; if it returns null, a NullPointerException
    // with this message is thrown.
    return Preconditions.checkNotNull(module.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
