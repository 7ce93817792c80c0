/*
 * Dagger factory for AppInfoRepo: get asks its provider for a Context and hands it to newInstance,
 * so every call to get builds a new repository.
 */
package com.alroro.android.photoworld.persistance.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfoRepo_Factory implements Factory<AppInfoRepo> {
  private final Provider<Context> contextProvider;

  public AppInfoRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppInfoRepo_Factory create(Provider<Context> contextProvider) {
    return new AppInfoRepo_Factory(contextProvider);
  }

  public static AppInfoRepo newInstance(Context context) {
    return new AppInfoRepo(context);
  }

  @Override
  public AppInfoRepo get() {
    // The provider is queried on every call; nothing is cached in this factory.
    return newInstance(contextProvider.get());
  }
}
