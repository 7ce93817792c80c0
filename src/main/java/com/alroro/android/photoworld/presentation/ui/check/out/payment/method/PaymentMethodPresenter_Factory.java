/*
 * Builds PaymentMethodPresenter objects for Dagger from nine providers, one per constructor
 * argument. The static create that takes providers wraps them in a factory, while the static
 * create that takes plain values calls the presenter constructor directly. get() takes a value
 * from every provider on each call and routes them through that second create, so each call
 * returns a new presenter.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method;

import android.content.Context;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodPresenter_Factory implements Factory<PaymentMethodPresenter> {
  /**
   * Providers are kept rather than their values, so nothing is resolved until get() runs.
   */
  private Provider<Context> contextProvider;

  private Provider<IPaymentMethodRouter> routerProvider;

  private Provider<IDataHolder> dataHolderProvider;

  /**
   * Holds a Provider of ISchedulerProvider, so get() unwraps it once to reach the scheduler
   * provider the presenter receives.
   */
  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<IPushProviderManager> pushProviderManagerProvider;

  private Provider<IOrderRepository> orderRepositoryProvider;

  private Provider<IPrintRepository> printRepositoryProvider;

  private Provider<PrintLogic> printLogicProvider;

  private Provider<IEventLogger> eventLoggerProvider;

  /**
   * Keeps each provider as given; none is called here.
   */
  public PaymentMethodPresenter_Factory(Provider<Context> contextProvider, Provider<IPaymentMethodRouter> routerProvider, Provider<IDataHolder> dataHolderProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IPushProviderManager> pushProviderManagerProvider, Provider<IOrderRepository> orderRepositoryProvider, Provider<IPrintRepository> printRepositoryProvider, Provider<PrintLogic> printLogicProvider, Provider<IEventLogger> eventLoggerProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.schedulerProvider = schedulerProvider;
    this.pushProviderManagerProvider = pushProviderManagerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.printRepositoryProvider = printRepositoryProvider;
    this.printLogicProvider = printLogicProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Builds only the factory; no provider is called.
   */
  public static PaymentMethodPresenter_Factory create(Provider<Context> contextProvider, Provider<IPaymentMethodRouter> routerProvider, Provider<IDataHolder> dataHolderProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IPushProviderManager> pushProviderManagerProvider, Provider<IOrderRepository> orderRepositoryProvider, Provider<IPrintRepository> printRepositoryProvider, Provider<PrintLogic> printLogicProvider, Provider<IEventLogger> eventLoggerProvider) {
    return new PaymentMethodPresenter_Factory(contextProvider, routerProvider, dataHolderProvider, schedulerProvider, pushProviderManagerProvider, orderRepositoryProvider, printRepositoryProvider, printLogicProvider, eventLoggerProvider);
  }

  /**
   * Builds a presenter from values already in hand, without the providers; get() goes through here
   * as well, so both paths share one constructor call.
   */
  public static PaymentMethodPresenter create(
      Context context,
      IPaymentMethodRouter router,
      IDataHolder dataHolder,
      ISchedulerProvider schedulerProvider,
      IPushProviderManager pushProviderManager,
      IOrderRepository orderRepository,
      IPrintRepository printRepository,
      PrintLogic printLogic,
      IEventLogger eventLogger) {
    return new PaymentMethodPresenter(context,
        router,
        dataHolder,
        schedulerProvider,
        pushProviderManager,
        orderRepository,
        printRepository,
        printLogic,
        eventLogger);
  }

  @Override
  public PaymentMethodPresenter get() {
    // Each provider is asked once per call, in constructor order; whether it hands back a shared
    // or a fresh object is up to that provider.
    return create(contextProvider.get(),
        routerProvider.get(),
        dataHolderProvider.get(),
        schedulerProvider.get(),
        pushProviderManagerProvider.get(),
        orderRepositoryProvider.get(),
        printRepositoryProvider.get(),
        printLogicProvider.get(),
        eventLoggerProvider.get());
  }
}
