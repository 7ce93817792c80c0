/*
 * Dagger factory that builds a PostCodeValidator around an IStringLengthOnlyValidator. Each get()
 * call asks the provider for a validator and passes it to newInstance, which calls the
 * PostCodeValidator constructor.
 */
package com.alroro.android.photoworld.domain.addresses.validation;

import com.alroro.android.photoworld.domain.validation.IStringLengthOnlyValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCodeValidator_Factory implements Factory<PostCodeValidator> {
  private final Provider<IStringLengthOnlyValidator> validatorProvider;

  public PostCodeValidator_Factory(Provider<IStringLengthOnlyValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  public static PostCodeValidator_Factory create(Provider<IStringLengthOnlyValidator> validatorProvider) {
    return new PostCodeValidator_Factory(validatorProvider);
  }

  /**
   * Usable without Dagger to wrap an existing length validator directly.
   */
  public static PostCodeValidator newInstance(IStringLengthOnlyValidator validator) {
    return new PostCodeValidator(validator);
  }

  @Override
  public PostCodeValidator get() {
    return newInstance(validatorProvider.get());
  }
}
