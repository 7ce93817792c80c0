/*
 * Creates a PreferencesUtil from a Context. get() resolves the Context through its provider and
 * passes it to the module's providePreferencesUtil, then returns that method's result once it is
 * known to be non-null. The factory holds only the module and the Context provider, and it repeats
 * the full lookup on each get() call.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.utils.PreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesPreferencesUtil$Pixum_6_7_1_564_productionReleaseFactory implements Factory<PreferencesUtil> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesPreferencesUtil$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesUtil get() {
    return providePreferencesUtil(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesPreferencesUtil$Pixum_6_7_1_564_productionReleaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesPreferencesUtil$Pixum_6_7_1_564_productionReleaseFactory(module, contextProvider);
  }

  public static PreferencesUtil providePreferencesUtil(ApplicationModule module, Context context) {
    // Callers that already hold a Context can use this static form and skip the provider; the same
    // non-null rule as get() applies.
    return Preconditions.checkNotNull(module.providePreferencesUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
