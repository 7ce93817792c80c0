/*
 * Supplies PrintFixer instances. The factory holds five providers (order repository, print logic,
 * print parameters repository, page repository and page logic) and resolves them only inside
 * get(). get() passes the values to newPrintFixer, which hands them to the PrintFixer constructor.
 */
package com.alroro.android.photoworld.domain.print;

import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintFixer_Factory implements Factory<PrintFixer> {
  private final Provider<IOrderRepository> orderRepositoryProvider;

  private final Provider<IPrintLogic> printLogicProvider;

  private final Provider<IPrintParametersRepository> printParametersRepositoryProvider;

  private final Provider<IPageRepository> pageRepositoryProvider;

  private final Provider<IPageLogic> pageLogicProvider;

  /**
   * Assigns the providers without calling them, so a factory can exist before any of its
   * dependencies is resolved.
   */
  public PrintFixer_Factory(Provider<IOrderRepository> orderRepositoryProvider,
      Provider<IPrintLogic> printLogicProvider,
      Provider<IPrintParametersRepository> printParametersRepositoryProvider,
      Provider<IPageRepository> pageRepositoryProvider,
      Provider<IPageLogic> pageLogicProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.printLogicProvider = printLogicProvider;
    this.printParametersRepositoryProvider = printParametersRepositoryProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.pageLogicProvider = pageLogicProvider;
  }

  @Override
  public PrintFixer get() {
    // Takes one value per provider per call, in constructor order, and builds a new PrintFixer
    // each time. A provider that throws aborts the call before any PrintFixer exists.
    return newPrintFixer(orderRepositoryProvider.get(), printLogicProvider.get(), printParametersRepositoryProvider.get(), pageRepositoryProvider.get(), pageLogicProvider.get());
  }

  /**
   * Static wrapper around the constructor that takes identical arguments.
   */
  public static PrintFixer_Factory create(Provider<IOrderRepository> orderRepositoryProvider,
      Provider<IPrintLogic> printLogicProvider,
      Provider<IPrintParametersRepository> printParametersRepositoryProvider,
      Provider<IPageRepository> pageRepositoryProvider,
      Provider<IPageLogic> pageLogicProvider) {
    return new PrintFixer_Factory(orderRepositoryProvider, printLogicProvider, printParametersRepositoryProvider, pageRepositoryProvider, pageLogicProvider);
  }

  /**
   * Builds the fixer from already-resolved dependencies, for callers that have no providers.
   */
  public static PrintFixer newPrintFixer(IOrderRepository orderRepository, IPrintLogic printLogic,
      IPrintParametersRepository printParametersRepository, IPageRepository pageRepository,
      IPageLogic pageLogic) {
    return new PrintFixer(orderRepository, printLogic, printParametersRepository, pageRepository, pageLogic);
  }
}
