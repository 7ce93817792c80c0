/*
 * Builds PlacementHelper for dependency injection from a provider of the creation scale source,
 * resolved again each time get runs. newInstance accepts a scale source that is already resolved,
 * and create wraps a provider.
 */
package com.alroro.android.photoworld.domain.helpers;

import com.alroro.android.photoworld.domain.creation.ICreationScaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacementHelper_Factory implements Factory<PlacementHelper> {
  private final Provider<ICreationScaleProvider> scaleProvider;

  public PlacementHelper_Factory(Provider<ICreationScaleProvider> scaleProvider) {
    this.scaleProvider = scaleProvider;
  }

  @Override
  public PlacementHelper get() {
    // Each helper gets whatever scale source the provider returns at the moment of this call.
    return newInstance(scaleProvider.get());
  }

  public static PlacementHelper_Factory create(Provider<ICreationScaleProvider> scaleProvider) {
    return new PlacementHelper_Factory(scaleProvider);
  }

  public static PlacementHelper newInstance(ICreationScaleProvider scaleProvider) {
    return new PlacementHelper(scaleProvider);
  }
}
