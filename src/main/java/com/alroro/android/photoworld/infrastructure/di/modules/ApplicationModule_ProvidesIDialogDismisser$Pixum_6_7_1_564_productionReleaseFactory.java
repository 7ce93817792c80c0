/*
 * Hands out an IDialogDismisser whose object comes from an injected DialogDismisser provider
 * rather than being built here. On each get() the provider is asked for a DialogDismisser.
 * proxyProvidesIDialogDismisser passes it to the module's bindDialogDismisser and then returns it
 * after a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.DialogDismisser;
import com.alroro.android.photoworld.presentation.IDialogDismisser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIDialogDismisser$Pixum_6_7_1_564_productionReleaseFactory
    implements Factory<IDialogDismisser> {
  private final ApplicationModule module;

  private final Provider<DialogDismisser> dismisserProvider;

  public ApplicationModule_ProvidesIDialogDismisser$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<DialogDismisser> dismisserProvider) {
    this.module = module;
    this.dismisserProvider = dismisserProvider;
  }

  public static ApplicationModule_ProvidesIDialogDismisser$Pixum_6_7_1_564_productionReleaseFactory
      create(ApplicationModule module, Provider<DialogDismisser> dismisserProvider) {
    return new ApplicationModule_ProvidesIDialogDismisser$Pixum_6_7_1_564_productionReleaseFactory(
        module, dismisserProvider);
  }

  /**
   * The returned object is the dismisser argument itself, so whatever bindDialogDismisser returns
   * is not used. A null dismisser produces a NullPointerException only after the bind call has
   * already run.
   */
  public static IDialogDismisser proxyProvidesIDialogDismisser(ApplicationModule instance,
      DialogDismisser dismisser) {
    instance.bindDialogDismisser(dismisser);
    return Preconditions.checkNotNull(dismisser,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IDialogDismisser get() {
    return proxyProvidesIDialogDismisser(module, dismisserProvider.get());
  }
}
