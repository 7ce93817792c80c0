/*
 * Supplies the IRepoFactory by calling the module's provideRepoFactory, which needs no
 * dependencies, and returning the result after a null check. Only the module is stored, and each
 * get() asks the module again.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_RepoFactory$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IRepoFactory> {
  private final ApplicationModule module;

  public ApplicationModule_RepoFactory$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IRepoFactory get() {
    return provideRepoFactory(module);
  }

  public static ApplicationModule_RepoFactory$Pixum_6_7_1_564_productionReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_RepoFactory$Pixum_6_7_1_564_productionReleaseFactory(module);
  }

  public static IRepoFactory provideRepoFactory(ApplicationModule module) {
    // A null from provideRepoFactory surfaces here as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideRepoFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
