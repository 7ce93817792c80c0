/*
 * Produces an IPostCodeValidator. On each get it fetches a PostCodeValidator from the provider,
 * runs the module's providePostCodeValidator with it, and returns it if it is not null. The final
 * module and provider fields come from the constructor, which create also uses.
 */
package com.alroro.android.photoworld.infrastructure.di;

import com.alroro.android.photoworld.domain.addresses.validation.IPostCodeValidator;
import com.alroro.android.photoworld.domain.addresses.validation.PostCodeValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidatorModule_ProvidesIPostCodeValidator$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPostCodeValidator> {
  private final ValidatorModule module;

  private final Provider<PostCodeValidator> provider;

  public ValidatorModule_ProvidesIPostCodeValidator$Pixum_6_7_1_564_productionReleaseFactory(ValidatorModule module, Provider<PostCodeValidator> provider) {  
    this.module = module;
    this.provider = provider;
  }

  @Override public IPostCodeValidator get() {  
    // The provider is asked afresh on each call, because this factory keeps no instance of its
    // own.
    return proxyProvideIPostCodeValidator(module, provider.get());
  }

  public static ValidatorModule_ProvidesIPostCodeValidator$Pixum_6_7_1_564_productionReleaseFactory create(ValidatorModule module, Provider<PostCodeValidator> provider) {  
    return new ValidatorModule_ProvidesIPostCodeValidator$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  /** Proxies {@link ValidatorModule#providePostCodeValidator}. */
  public static IPostCodeValidator proxyProvideIPostCodeValidator(ValidatorModule instance, PostCodeValidator validator) {  
    // The module's return value goes unused, and the caller gets exactly the validator fetched
    // from the provider.
    instance.providePostCodeValidator(validator);
    // Raises a NullPointerException with this message when the validator is null, after the module
    // call has completed.
    Preconditions.checkNotNull(validator, "Cannot return null from a non-@Nullable @Provides method");
    return validator;
  }
}
