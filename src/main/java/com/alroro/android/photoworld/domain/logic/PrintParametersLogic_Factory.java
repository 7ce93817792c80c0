/*
 * Dagger factory that builds a PrintParametersLogic with its no-argument constructor and then sets
 * three fields through the members injector. Each get call asks the three providers again, so
 * whether the repositories and mapper are shared depends on how those providers are scoped.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintParametersLogic_Factory implements Factory<PrintParametersLogic> {
  public static PrintParametersLogic create() {return new PrintParametersLogic();}

  /**
   * Construction comes first, so the new instance holds null for both repositories and the mapper
   * until the three inject calls run. Their order does not matter, since each call sets a separate
   * field.
   */
  @Override public PrintParametersLogic get() {
    PrintParametersLogic instance = create();
    PrintParametersLogic_MembersInjector.injectParametersRepository(instance, parametersRepoProvider.get());
    PrintParametersLogic_MembersInjector.injectPrintRepository(instance, printRepoProvider.get());
    PrintParametersLogic_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }

  private Provider<IPrintParametersRepository> parametersRepoProvider;
  private Provider<IPrintRepository> printRepoProvider;
  private Provider<IMapper> mapperProvider;

  public PrintParametersLogic_Factory(Provider<IPrintParametersRepository> parametersRepoProvider, Provider<IPrintRepository> printRepoProvider, Provider<IMapper> mapperProvider) {
    this.parametersRepoProvider = parametersRepoProvider;
    this.printRepoProvider = printRepoProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Static entry for component code; it only wraps the providers and calls none of them.
   */
  public static PrintParametersLogic_Factory create(Provider<IPrintParametersRepository> parametersRepoProvider, Provider<IPrintRepository> printRepoProvider, Provider<IMapper> mapperProvider) {
    return new PrintParametersLogic_Factory(parametersRepoProvider, printRepoProvider, mapperProvider);
  }
}
