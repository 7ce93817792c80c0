/*
 * Dagger factory that builds a LastUsedAddressManager from an ILastUsedAddressRepo, asking the
 * repo provider for a value on every get() call and passing it to the constructor.
 */
package com.alroro.android.photoworld.domain.addresses;

import com.alroro.android.photoworld.persistance.local.preferences.ILastUsedAddressRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastUsedAddressManager_Factory implements Factory<LastUsedAddressManager> {
  private final Provider<ILastUsedAddressRepo> repoProvider;

  public LastUsedAddressManager_Factory(Provider<ILastUsedAddressRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static LastUsedAddressManager_Factory create(Provider<ILastUsedAddressRepo> repoProvider) {
    return new LastUsedAddressManager_Factory(repoProvider);
  }

  /**
   * Builds the manager straight from a repo instance; get() goes through this method.
   */
  public static LastUsedAddressManager newInstance(ILastUsedAddressRepo repo) {
    return new LastUsedAddressManager(repo);
  }

  @Override
  public LastUsedAddressManager get() {
    return newInstance(repoProvider.get());
  }
}
