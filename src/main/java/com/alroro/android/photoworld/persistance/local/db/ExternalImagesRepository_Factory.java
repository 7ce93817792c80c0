/*
 * Dagger factory for ExternalImagesRepository that relies on field injection. get first builds the
 * repository through the no-argument newInstance. It then sets the mapper through
 * ExternalImagesRepository_MembersInjector and returns the instance.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalImagesRepository_Factory implements Factory<ExternalImagesRepository> {
  private final Provider<IMapper> mapperProvider;

  public ExternalImagesRepository_Factory(Provider<IMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static ExternalImagesRepository_Factory create(Provider<IMapper> mapperProvider) {
    return new ExternalImagesRepository_Factory(mapperProvider);
  }

  /**
   * An instance made here alone has no mapper set; get fills it in afterwards.
   */
  public static ExternalImagesRepository newInstance() {
    return new ExternalImagesRepository();
  }

  @Override
  public ExternalImagesRepository get() {
    ExternalImagesRepository instance = newInstance();
    // The mapper provider is resolved on each call, after construction.
    ExternalImagesRepository_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }
}
