/*
 * Dagger factory for AddressCityValidator, which takes no dependencies; create() returns one
 * shared factory while get() builds a new validator on each call.
 */
package com.alroro.android.photoworld.domain.addresses.validation;

import dagger.internal.Factory;

public final class AddressCityValidator_Factory implements Factory<AddressCityValidator> {
  @Override
  public AddressCityValidator get() {
    return newInstance();
  }

  public static AddressCityValidator_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static AddressCityValidator newInstance() {
    return new AddressCityValidator();
  }

  /**
   * The nested class is initialised only on first access, so INSTANCE is created once, when
   * create() first runs.
   */
  private static final class SingletonHolder {
    private static final AddressCityValidator_Factory INSTANCE = new AddressCityValidator_Factory();
  }
}
