/*
 * Produces an IAlphaNumericSpaceStringValidator for injection. get pulls an
 * AlphaNumericSpaceLengthStringValidator from the provider, lets the module's
 * provideAlphaNumericSpaceStringValidator see it, and returns it after a null check. The fields
 * are not final, but nothing here reassigns them, so every get call uses the pair given to the
 * constructor or to create.
 */
package com.alroro.android.photoworld.infrastructure.di;

import com.alroro.android.photoworld.domain.validation.AlphaNumericSpaceLengthStringValidator;
import com.alroro.android.photoworld.domain.validation.IAlphaNumericSpaceStringValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidatorModule_ProvidesIAlphaNumericStringValidator$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IAlphaNumericSpaceStringValidator> {
  private ValidatorModule module;

  private Provider<AlphaNumericSpaceLengthStringValidator> provider;

  public ValidatorModule_ProvidesIAlphaNumericStringValidator$Pixum_6_7_1_564_productionReleaseFactory(ValidatorModule module, Provider<AlphaNumericSpaceLengthStringValidator> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ValidatorModule_ProvidesIAlphaNumericStringValidator$Pixum_6_7_1_564_productionReleaseFactory create(ValidatorModule module, Provider<AlphaNumericSpaceLengthStringValidator> provider) {
    return new ValidatorModule_ProvidesIAlphaNumericStringValidator$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  @Override public IAlphaNumericSpaceStringValidator get() {  
    // Asks the provider again on every call, so whether callers share one validator depends on how
    // that provider is bound.
    return proxyProvideIAlphaNumericSpaceStringValidator(module, provider.get());
  }

  /** Proxies {@link ValidatorModule#provideAlphaNumericSpaceStringValidator}. */
  public static IAlphaNumericSpaceStringValidator proxyProvideIAlphaNumericSpaceStringValidator(ValidatorModule instance, AlphaNumericSpaceLengthStringValidator validator) {  
    // Only the module call's side effect matters here, because its result is ignored and the
    // argument itself is returned.
    instance.provideAlphaNumericSpaceStringValidator(validator);
    // A null from the provider fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(validator, "Cannot return null from a non-@Nullable @Provides method");
    return validator;
  }
}
