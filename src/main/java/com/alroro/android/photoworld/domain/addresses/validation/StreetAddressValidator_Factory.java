/*
 * Dagger factory for StreetAddressValidator, which takes no dependencies; create() returns one
 * shared factory and get() builds a new validator on each call.
 */
package com.alroro.android.photoworld.domain.addresses.validation;

import dagger.internal.Factory;

public final class StreetAddressValidator_Factory implements Factory<StreetAddressValidator> {
  @Override
  public StreetAddressValidator get() {
    return newInstance();
  }

  public static StreetAddressValidator_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static StreetAddressValidator newInstance() {
    return new StreetAddressValidator();
  }

  /**
   * Class initialisation runs once on first access, so all create() calls return the same factory.
   */
  private static final class SingletonHolder {
    private static final StreetAddressValidator_Factory INSTANCE = new StreetAddressValidator_Factory();
  }
}
