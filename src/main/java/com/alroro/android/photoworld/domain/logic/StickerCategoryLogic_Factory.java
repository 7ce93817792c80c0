/*
 * Dagger factory for StickerCategoryLogic. get creates the logic with its no-argument constructor,
 * then sets the repo factory and mapper it inherits from DomainBaseLogic.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickerCategoryLogic_Factory implements Factory<StickerCategoryLogic> {
  public static StickerCategoryLogic create() {return new StickerCategoryLogic();}

  /**
   * Both values come from the providers on every call, so each call yields a new logic with fresh
   * dependencies unless the providers are scoped. The base fields stay unset until the two inject
   * calls run.
   */
  @Override public StickerCategoryLogic get() {
    StickerCategoryLogic instance = create();
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }

  private Provider<IRepoFactory> repoFactoryProvider;
  private Provider<IMapper> mapperProvider;

  public StickerCategoryLogic_Factory(Provider<IRepoFactory> repoFactoryProvider, Provider<IMapper> mapperProvider) {
    this.repoFactoryProvider = repoFactoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Holds the providers only; none of them is read here.
   */
  public static StickerCategoryLogic_Factory create(Provider<IRepoFactory> repoFactoryProvider, Provider<IMapper> mapperProvider) {
    return new StickerCategoryLogic_Factory(repoFactoryProvider, mapperProvider);
  }
}
