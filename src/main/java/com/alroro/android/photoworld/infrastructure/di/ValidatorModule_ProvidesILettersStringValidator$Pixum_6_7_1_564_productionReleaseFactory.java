/*
 * Hands out an ILettersStringValidator. It fetches a LettersLengthStringValidator from the
 * provider on each get, passes it through the module's provideLettersStringValidator, and returns
 * that same object once it is known to be non-null. The module and the provider are kept in
 * non-final fields that are set once in the constructor, which create calls.
 */
package com.alroro.android.photoworld.infrastructure.di;

import com.alroro.android.photoworld.domain.validation.ILettersStringValidator;
import com.alroro.android.photoworld.domain.validation.LettersLengthStringValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidatorModule_ProvidesILettersStringValidator$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ILettersStringValidator> {
  private ValidatorModule module;

  private Provider<LettersLengthStringValidator> provider;

  public ValidatorModule_ProvidesILettersStringValidator$Pixum_6_7_1_564_productionReleaseFactory(ValidatorModule module, Provider<LettersLengthStringValidator> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ValidatorModule_ProvidesILettersStringValidator$Pixum_6_7_1_564_productionReleaseFactory create(ValidatorModule module, Provider<LettersLengthStringValidator> provider) {
    return new ValidatorModule_ProvidesILettersStringValidator$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  @Override public ILettersStringValidator get() {  
    // Each call goes back to the provider rather than caching, so any reuse of the instance comes
    // from the provider.
    return proxyProvideILettersStringValidator(module, provider.get());
  }

  /** Proxies {@link ValidatorModule#provideLettersStringValidator}. */
  public static ILettersStringValidator proxyProvideILettersStringValidator(ValidatorModule instance, LettersLengthStringValidator validator) {  
    // The value the module returns is not used, and the validator passed in is what leaves this
    // method.
    instance.provideLettersStringValidator(validator);
    // Fails with a NullPointerException and this message if the validator is null, after the
    // module method has been called.
    Preconditions.checkNotNull(validator, "Cannot return null from a non-@Nullable @Provides method");
    return validator;
  }
}
