/*
 * Supplies an IUploadManager by calling the module's provideUploadManager, which takes no
 * arguments, and rejecting a null result. The module reference set at construction is the only
 * state, and get() consults it on every call.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.datamanager.IUploadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_UploadManager$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IUploadManager> {
  private final ApplicationModule module;

  public ApplicationModule_UploadManager$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IUploadManager get() {
    return provideUploadManager(module);
  }

  public static ApplicationModule_UploadManager$Pixum_6_7_1_564_productionReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_UploadManager$Pixum_6_7_1_564_productionReleaseFactory(module);
  }

  public static IUploadManager provideUploadManager(ApplicationModule module) {
    // The module's value is returned unchanged when it is non-null; a null throws a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideUploadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
