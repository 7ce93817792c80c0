/*
 * Serves the concrete FileHelper wherever IFileHelper is injected. Each get() pulls a helper from
 * helperProvider, passes it to the module's bindFileHelper, and returns the helper itself once it
 * is confirmed non-null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.utils.FileHelper;
import com.alroro.android.photoworld.utils.IFileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIFileHelper$Pixum_6_7_1_564_productionReleaseFactory
    implements Factory<IFileHelper> {
  private final ApplicationModule module;

  /**
   * Nothing is cached here, so repeated get() calls return the same helper only if this provider
   * does.
   */
  private final Provider<FileHelper> helperProvider;

  public ApplicationModule_ProvidesIFileHelper$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<FileHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  public static ApplicationModule_ProvidesIFileHelper$Pixum_6_7_1_564_productionReleaseFactory
      create(ApplicationModule module, Provider<FileHelper> helperProvider) {
    return new ApplicationModule_ProvidesIFileHelper$Pixum_6_7_1_564_productionReleaseFactory(
        module, helperProvider);
  }

  public static IFileHelper proxyProvidesIFileHelper(ApplicationModule instance,
      FileHelper helper) {
    instance.bindFileHelper(helper);
    // A null helper produces a NullPointerException with this message rather than being handed to
    // callers.
    return Preconditions.checkNotNull(helper,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IFileHelper get() {
    return proxyProvidesIFileHelper(module, helperProvider.get());
  }
}
