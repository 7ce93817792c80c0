/*
 * Dagger factory for PrintThemeLogic, which takes no constructor arguments. Each get builds a
 * fresh instance and fills in the repo factory and mapper it inherits from DomainBaseLogic.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintThemeLogic_Factory implements Factory<PrintThemeLogic> {
  public static PrintThemeLogic create() {return new PrintThemeLogic();}

  /**
   * Injection goes through the base-class injector because both targets are inherited fields. A
   * new provider value is fetched on every call.
   */
  @Override public PrintThemeLogic get() {
    PrintThemeLogic instance = create();
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }

  private Provider<IRepoFactory> repoFactoryProvider;
  private Provider<IMapper> mapperProvider;

  public PrintThemeLogic_Factory(Provider<IRepoFactory> repoFactoryProvider, Provider<IMapper> mapperProvider) {
    this.repoFactoryProvider = repoFactoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Only stores the providers; none is read until get runs.
   */
  public static PrintThemeLogic_Factory create(Provider<IRepoFactory> repoFactoryProvider, Provider<IMapper> mapperProvider) {
    return new PrintThemeLogic_Factory(repoFactoryProvider, mapperProvider);
  }
}
