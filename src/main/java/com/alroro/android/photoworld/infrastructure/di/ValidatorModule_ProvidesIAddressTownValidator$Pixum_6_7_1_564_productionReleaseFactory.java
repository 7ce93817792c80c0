/*
 * Supplies an IAddressCityValidator on demand. Each get call asks the stored provider for an
 * AddressCityValidator, passes it to the module's provideAddressCityValidator, checks that it is
 * not null and returns that same instance. The module and provider are fixed at construction,
 * whether through the constructor or the static create.
 */
package com.alroro.android.photoworld.infrastructure.di;

import com.alroro.android.photoworld.domain.addresses.validation.AddressCityValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IAddressCityValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidatorModule_ProvidesIAddressTownValidator$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IAddressCityValidator> {
  private final ValidatorModule module;

  private final Provider<AddressCityValidator> provider;

  public ValidatorModule_ProvidesIAddressTownValidator$Pixum_6_7_1_564_productionReleaseFactory(ValidatorModule module, Provider<AddressCityValidator> provider) {  
    this.module = module;
    this.provider = provider;
  }

  @Override public IAddressCityValidator get() {  
    return proxyProvideIAddressTownValidator(module, provider.get());
  }

  public static ValidatorModule_ProvidesIAddressTownValidator$Pixum_6_7_1_564_productionReleaseFactory create(ValidatorModule module, Provider<AddressCityValidator> provider) {  
    return new ValidatorModule_ProvidesIAddressTownValidator$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  /** Proxies {@link ValidatorModule#provideAddressCityValidator}. */
  public static IAddressCityValidator proxyProvideIAddressTownValidator(ValidatorModule instance, AddressCityValidator validator) {  
    // The module method's return value is discarded, so callers always receive the validator that
    // came from the provider.
    instance.provideAddressCityValidator(validator);
    // Throws a NullPointerException with this message if the provider gave null. The module call
    // above has already run with that null by then.
    Preconditions.checkNotNull(validator, "Cannot return null from a non-@Nullable @Provides method");
    return validator;
  }
}
