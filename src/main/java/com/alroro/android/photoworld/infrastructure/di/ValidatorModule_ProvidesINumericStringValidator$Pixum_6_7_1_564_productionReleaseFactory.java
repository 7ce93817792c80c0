/*
 * Supplies an INumericStringValidator. get obtains a NumericLengthStringValidator from the
 * provider, calls the module's provideNumericStringValidator with it, null-checks it and returns
 * it unchanged. The module and provider sit in non-final fields that nothing here reassigns after
 * the constructor, so create and direct construction behave alike.
 */
package com.alroro.android.photoworld.infrastructure.di;

import com.alroro.android.photoworld.domain.validation.INumericStringValidator;
import com.alroro.android.photoworld.domain.validation.NumericLengthStringValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidatorModule_ProvidesINumericStringValidator$Pixum_6_7_1_564_productionReleaseFactory implements Factory<INumericStringValidator> {
  private ValidatorModule module;

  private Provider<NumericLengthStringValidator> provider;

  public ValidatorModule_ProvidesINumericStringValidator$Pixum_6_7_1_564_productionReleaseFactory(ValidatorModule module, Provider<NumericLengthStringValidator> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ValidatorModule_ProvidesINumericStringValidator$Pixum_6_7_1_564_productionReleaseFactory create(ValidatorModule module, Provider<NumericLengthStringValidator> provider) {
    return new ValidatorModule_ProvidesINumericStringValidator$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  @Override public INumericStringValidator get() {  
    // Calls the provider once per get, so repeated calls may or may not yield the same validator,
    // depending on that provider.
    return proxyProvideINumericStringValidator(module, provider.get());
  }

  /** Proxies {@link ValidatorModule#provideNumericStringValidator}. */
  public static INumericStringValidator proxyProvideINumericStringValidator(ValidatorModule instance, NumericLengthStringValidator validator) {  
    // The module sees the validator first, and whatever it returns is dropped in favor of the
    // argument.
    instance.provideNumericStringValidator(validator);
    // If the provider yielded null, this throws a NullPointerException with this message instead
    // of returning.
    Preconditions.checkNotNull(validator, "Cannot return null from a non-@Nullable @Provides method");
    return validator;
  }
}
