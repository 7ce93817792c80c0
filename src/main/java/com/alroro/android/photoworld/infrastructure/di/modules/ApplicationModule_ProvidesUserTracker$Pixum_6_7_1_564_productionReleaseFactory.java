/*
 * Provides a UtilsProvider by resolving an ApplicationContext, passing it to the module's
 * bindUtilsProvider, and returning that ApplicationContext as the UtilsProvider. For the return to
 * compile, ApplicationContext must be assignable to UtilsProvider. Any injection point that asks
 * for UtilsProvider therefore receives the ApplicationContext instance.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.UtilsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUserTracker$Pixum_6_7_1_564_productionReleaseFactory implements Factory<UtilsProvider> {
  private final ApplicationModule module;

  private final Provider<ApplicationContext> applicationContextProvider;

  public ApplicationModule_ProvidesUserTracker$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<ApplicationContext> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public UtilsProvider get() {
    return provideUserTracker(module, applicationContextProvider.get());
  }

  public static ApplicationModule_ProvidesUserTracker$Pixum_6_7_1_564_productionReleaseFactory create(
      ApplicationModule module, Provider<ApplicationContext> applicationContextProvider) {
    return new ApplicationModule_ProvidesUserTracker$Pixum_6_7_1_564_productionReleaseFactory(module, applicationContextProvider);
  }

  public static UtilsProvider provideUserTracker(ApplicationModule module,
      ApplicationContext applicationContext) {
    // The bind method's result is unused; the null check applies to the resolved
    // ApplicationContext itself.
    module.bindUtilsProvider(applicationContext);
    return Preconditions.checkNotNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
  }
}
