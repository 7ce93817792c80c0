/*
 * Dagger factory that builds a DeviceRepo from a Context and a preferences repository. create
 * wraps the two providers in a new factory. get asks each provider for a value on every call and
 * passes both to newInstance. newInstance calls the constructor directly, so callers who already
 * hold both values can use it without any providers.
 */
package com.alroro.android.photoworld.persistance.local;

import android.content.Context;

import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRepo_Factory implements Factory<DeviceRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public DeviceRepo_Factory(Provider<Context> contextProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static DeviceRepo_Factory create(Provider<Context> contextProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new DeviceRepo_Factory(contextProvider, preferencesRepositoryProvider);
  }

  public static DeviceRepo newInstance(Context context,
      IPreferencesRepository preferencesRepository) {
    return new DeviceRepo(context, preferencesRepository);
  }

  @Override
  public DeviceRepo get() {
    // The Context is fetched before the preferences repository, matching the argument order of the
    // DeviceRepo constructor.
    return newInstance(contextProvider.get(), preferencesRepositoryProvider.get());
  }
}
