/*
 * Supplies an IDecorationsProvider by asking the held ApplicationModule for one on each get() call
 * and rejecting a null result. The constructor and create only store the module.
 * proxyProvidesIDecorationsProvider holds the real work, so it can be called directly without a
 * factory instance.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.decoration.IDecorationsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesIDecorationsProvider$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IDecorationsProvider> {
  private ApplicationModule module;

  public ApplicationModule_ProvidesIDecorationsProvider$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvidesIDecorationsProvider$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesIDecorationsProvider$Pixum_6_7_1_564_productionReleaseFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if provideDecorationsProvider returns null,
   * so callers never receive null.
   */
  public static IDecorationsProvider proxyProvidesIDecorationsProvider(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDecorationsProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IDecorationsProvider get() {
    return proxyProvidesIDecorationsProvider(module);
  }
}
