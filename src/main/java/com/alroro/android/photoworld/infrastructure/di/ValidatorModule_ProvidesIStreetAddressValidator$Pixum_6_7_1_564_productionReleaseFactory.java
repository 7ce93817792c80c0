/*
 * Supplies an IStreetAddressValidator. get takes a StreetAddressValidator from the provider,
 * passes it through the module's provideStreetAddressValidator, checks it for null and returns
 * that instance. The module and provider are final fields set once, through the constructor or the
 * static create, and both are used on every call.
 */
package com.alroro.android.photoworld.infrastructure.di;

import com.alroro.android.photoworld.domain.addresses.validation.IStreetAddressValidator;
import com.alroro.android.photoworld.domain.addresses.validation.StreetAddressValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidatorModule_ProvidesIStreetAddressValidator$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IStreetAddressValidator> {
  private final ValidatorModule module;

  private final Provider<StreetAddressValidator> provider;

  public ValidatorModule_ProvidesIStreetAddressValidator$Pixum_6_7_1_564_productionReleaseFactory(ValidatorModule module, Provider<StreetAddressValidator> provider) {  
    this.module = module;
    this.provider = provider;
  }

  @Override public IStreetAddressValidator get() {  
    // With no caching here, the lifetime of the returned validator is governed by the provider's
    // own binding.
    return proxyProvideIStreetAddressValidator(module, provider.get());
  }

  public static ValidatorModule_ProvidesIStreetAddressValidator$Pixum_6_7_1_564_productionReleaseFactory create(ValidatorModule module, Provider<StreetAddressValidator> provider) {  
    return new ValidatorModule_ProvidesIStreetAddressValidator$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  /** Proxies {@link ValidatorModule#provideStreetAddressValidator}. */
  public static IStreetAddressValidator proxyProvideIStreetAddressValidator(ValidatorModule instance, StreetAddressValidator validator) {  
    // Only the call's side effect is kept, since the returned value is dropped and the argument is
    // passed back.
    instance.provideStreetAddressValidator(validator);
    // If the provider gave null, this throws a NullPointerException with this message rather than
    // returning null.
    Preconditions.checkNotNull(validator, "Cannot return null from a non-@Nullable @Provides method");
    return validator;
  }
}
