/*
 * Supplies CalendarYearUpdateLogic instances to the Dagger graph. The nine providers are stored
 * once at construction. get() pulls one value from each and passes them to
 * newCalendarYearUpdateLogic, which forwards them to the constructor in the same order. Nothing is
 * resolved until get() runs.
 */
package com.alroro.android.photoworld.domain.print;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.logger.ILogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarYearUpdateLogic_Factory implements Factory<CalendarYearUpdateLogic> {
  /**
   * There is one provider per constructor argument of CalendarYearUpdateLogic, and the field order
   * matches the argument order used in get().
   */
  private Provider<IAppConfigRepo> appConfigRepoProvider;

  private Provider<IOrderRepository> orderRepositoryProvider;

  private Provider<IPrintRepository> printRepositoryProvider;

  private Provider<IPrintParametersRepository> printParametersRepositoryProvider;

  private Provider<IPrintLogic> printLogicProvider;

  private Provider<IPageRepository> pageRepositoryProvider;

  private Provider<IDataHolder> dataHolderProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IPageLogic> pageLogicProvider;

  /**
   * Only assigns the providers and calls none of them, so building the factory resolves no
   * dependency.
   */
  public CalendarYearUpdateLogic_Factory(Provider<IAppConfigRepo> appConfigRepoProvider, Provider<IOrderRepository> orderRepositoryProvider, Provider<IPrintRepository> printRepositoryProvider, Provider<IPrintParametersRepository> printParametersRepositoryProvider, Provider<IPrintLogic> printLogicProvider, Provider<IPageRepository> pageRepositoryProvider, Provider<IDataHolder> dataHolderProvider, Provider<ILogger> loggerProvider, Provider<IPageLogic> pageLogicProvider) {
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.printRepositoryProvider = printRepositoryProvider;
    this.printParametersRepositoryProvider = printParametersRepositoryProvider;
    this.printLogicProvider = printLogicProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.loggerProvider = loggerProvider;
    this.pageLogicProvider = pageLogicProvider;
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same nine
   * providers.
   */
  public static CalendarYearUpdateLogic_Factory create(Provider<IAppConfigRepo> appConfigRepoProvider, Provider<IOrderRepository> orderRepositoryProvider, Provider<IPrintRepository> printRepositoryProvider, Provider<IPrintParametersRepository> printParametersRepositoryProvider, Provider<IPrintLogic> printLogicProvider, Provider<IPageRepository> pageRepositoryProvider, Provider<IDataHolder> dataHolderProvider, Provider<ILogger> loggerProvider, Provider<IPageLogic> pageLogicProvider) {
    return new CalendarYearUpdateLogic_Factory(appConfigRepoProvider, orderRepositoryProvider, printRepositoryProvider, printParametersRepositoryProvider, printLogicProvider, pageRepositoryProvider, dataHolderProvider, loggerProvider, pageLogicProvider);
  }

  @Override
  public CalendarYearUpdateLogic get() {
    // Each call asks every provider once, in the order app config, order repo, print repo, print
    // parameters, print logic, page repo, data holder, logger, page logic, and then builds a new
    // CalendarYearUpdateLogic. If any provider throws, no object is created.
    return newCalendarYearUpdateLogic(appConfigRepoProvider.get(), orderRepositoryProvider.get(), printRepositoryProvider.get(), printParametersRepositoryProvider.get(), printLogicProvider.get(), pageRepositoryProvider.get(), dataHolderProvider.get(), loggerProvider.get(), pageLogicProvider.get());
  }

  /**
   * Builds directly from already-resolved dependencies, bypassing the providers. The argument
   * order follows the constructor, and because all nine parameters have different types, a
   * reordering fails to compile rather than mixing up dependencies.
   */
  public static CalendarYearUpdateLogic newCalendarYearUpdateLogic(IAppConfigRepo appConfigRepo,
      IOrderRepository orderRepository, IPrintRepository printRepository,
      IPrintParametersRepository printParametersRepository, IPrintLogic printLogic,
      IPageRepository pageRepository, IDataHolder dataHolder, ILogger logger,
      IPageLogic pageLogic) {
    return new CalendarYearUpdateLogic(appConfigRepo, orderRepository, printRepository, printParametersRepository, printLogic, pageRepository, dataHolder, logger, pageLogic);
  }
}
