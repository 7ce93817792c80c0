/*
 * Supplies an IEventTrackerDispatcher by calling the module's provideEventTrackerDispatcher. That
 * method takes no inputs, so this factory depends on nothing but the module. Each get() calls that
 * module method again and checks its result for null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.tracking.IEventTrackerDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesIEventTrackerDispatcher$Pixum_6_7_1_564_productionReleaseFactory
    implements Factory<IEventTrackerDispatcher> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesIEventTrackerDispatcher$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvidesIEventTrackerDispatcher$Pixum_6_7_1_564_productionReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesIEventTrackerDispatcher$Pixum_6_7_1_564_productionReleaseFactory(
        module);
  }

  public static IEventTrackerDispatcher proxyProvidesIEventTrackerDispatcher(
      ApplicationModule instance) {
    // A null dispatcher is rejected with a NullPointerException carrying this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideEventTrackerDispatcher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IEventTrackerDispatcher get() {
    return proxyProvidesIEventTrackerDispatcher(module);
  }
}
