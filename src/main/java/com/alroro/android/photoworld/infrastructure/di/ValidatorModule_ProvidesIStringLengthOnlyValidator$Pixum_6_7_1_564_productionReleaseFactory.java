/*
 * Produces an IStringLengthOnlyValidator. Each get asks the provider for a StringLengthValidator,
 * lets the module's provideStringLengthOnlyValidator see it, and returns it after a null check.
 * The module and provider are final and are fixed when the factory is built with the constructor
 * or with create.
 */
package com.alroro.android.photoworld.infrastructure.di;

import com.alroro.android.photoworld.domain.validation.IStringLengthOnlyValidator;
import com.alroro.android.photoworld.domain.validation.StringLengthValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidatorModule_ProvidesIStringLengthOnlyValidator$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IStringLengthOnlyValidator> {
  private final ValidatorModule module;

  private final Provider<StringLengthValidator> provider;

  public ValidatorModule_ProvidesIStringLengthOnlyValidator$Pixum_6_7_1_564_productionReleaseFactory(ValidatorModule module, Provider<StringLengthValidator> provider) {  
    this.module = module;
    this.provider = provider;
  }

  @Override public IStringLengthOnlyValidator get() {  
    // Delegates to the provider every time, so whether one instance is shared is decided by that
    // provider.
    return proxyProvideIStringLengthOnlyValidator(module, provider.get());
  }

  public static ValidatorModule_ProvidesIStringLengthOnlyValidator$Pixum_6_7_1_564_productionReleaseFactory create(ValidatorModule module, Provider<StringLengthValidator> provider) {  
    return new ValidatorModule_ProvidesIStringLengthOnlyValidator$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  /** Proxies {@link ValidatorModule#provideStringLengthOnlyValidator}. */
  public static IStringLengthOnlyValidator proxyProvideIStringLengthOnlyValidator(ValidatorModule instance, StringLengthValidator validator) {  
    // The module's return value is ignored, and the validator argument is what the caller
    // receives.
    instance.provideStringLengthOnlyValidator(validator);
    // Throws a NullPointerException with this message for a null validator, once the module method
    // has already been called with it.
    Preconditions.checkNotNull(validator, "Cannot return null from a non-@Nullable @Provides method");
    return validator;
  }
}
