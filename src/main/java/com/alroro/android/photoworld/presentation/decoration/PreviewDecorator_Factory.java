/*
 * Dagger factory for PreviewDecorator. get() asks the held provider for an IDecorationsProvider on
 * every call and passes it to the static create, which builds a new decorator each time, so
 * nothing is cached here.
 */
package com.alroro.android.photoworld.presentation.decoration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewDecorator_Factory implements Factory<PreviewDecorator> {
  private Provider<IDecorationsProvider> decorationsProvider;

  public PreviewDecorator_Factory(Provider<IDecorationsProvider> decorationsProvider) {
    this.decorationsProvider = decorationsProvider;
  }

  public static PreviewDecorator_Factory create(Provider<IDecorationsProvider> decorationsProvider) {
    return new PreviewDecorator_Factory(decorationsProvider);
  }

  public static PreviewDecorator create(IDecorationsProvider decorationsProvider) {
    return new PreviewDecorator(decorationsProvider);
  }
  @Override
  public PreviewDecorator get() {
    PreviewDecorator instance = create(decorationsProvider.get());
    return instance;
  }
}
