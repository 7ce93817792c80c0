/*
 * Dagger factory for TextContentParametersLogic. get() builds a new instance with the no-argument
 * constructor, then sets its repository factory and mapper through the DomainBaseLogic injector.
 * Each provider is asked for a value on every call.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextContentParametersLogic_Factory implements Factory<TextContentParametersLogic> {
  private final Provider<IRepoFactory> repoFactoryProvider;

  private final Provider<IMapper> mapperProvider;

  public TextContentParametersLogic_Factory(Provider<IRepoFactory> repoFactoryProvider,
      Provider<IMapper> mapperProvider) {
    this.repoFactoryProvider = repoFactoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The instance exists before injection, so the repository factory and mapper are not yet set
   * while its constructor runs.
   */
  @Override public TextContentParametersLogic get() {
    TextContentParametersLogic instance = newTextContentParametersLogic();
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }

  public static TextContentParametersLogic_Factory create(
      Provider<IRepoFactory> repoFactoryProvider, Provider<IMapper> mapperProvider) {
    return new TextContentParametersLogic_Factory(repoFactoryProvider, mapperProvider);
  }

  /**
   * Builds a bare instance with no fields set; a caller must inject them the way get() does.
   */
  public static TextContentParametersLogic newTextContentParametersLogic() {
    return new TextContentParametersLogic();
  }
}
