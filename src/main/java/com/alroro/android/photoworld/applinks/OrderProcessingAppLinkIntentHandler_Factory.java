/*
 * Dagger factory that builds OrderProcessingAppLinkIntentHandler objects from four dependency
 * providers: preferences, event bus, payment settings and URL matcher. create wraps the providers.
 * get pulls one value from each provider and hands them to newInstance, which calls the handler's
 * constructor with them in that fixed order.
 */
package com.alroro.android.photoworld.applinks;

import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.payment.IPaymentSettingsRepo;
import com.alroro.android.photoworld.utils.IUrlMatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderProcessingAppLinkIntentHandler_Factory
    implements Factory<OrderProcessingAppLinkIntentHandler> {
  /**
   * The providers are kept rather than their values, so each get call asks them again instead of
   * reusing values fetched when the factory was built.
   */
  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<IPaymentSettingsRepo> paymentSettingsRepoProvider;

  private final Provider<IUrlMatcher> urlMatcherProvider;

  public OrderProcessingAppLinkIntentHandler_Factory(
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IPaymentSettingsRepo> paymentSettingsRepoProvider,
      Provider<IUrlMatcher> urlMatcherProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.paymentSettingsRepoProvider = paymentSettingsRepoProvider;
    this.urlMatcherProvider = urlMatcherProvider;
  }

  /**
   * Static counterpart of the constructor that only stores the providers. A null provider is not
   * detected here and fails only when get dereferences it.
   */
  public static OrderProcessingAppLinkIntentHandler_Factory create(
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IPaymentSettingsRepo> paymentSettingsRepoProvider,
      Provider<IUrlMatcher> urlMatcherProvider) {
    return new OrderProcessingAppLinkIntentHandler_Factory(preferencesRepositoryProvider,
        eventBusProvider, paymentSettingsRepoProvider, urlMatcherProvider);
  }

  /**
   * Builds a handler directly from ready values, bypassing the providers.
   */
  public static OrderProcessingAppLinkIntentHandler newInstance(
      IPreferencesRepository preferencesRepository, EventBus eventBus,
      IPaymentSettingsRepo paymentSettingsRepo, IUrlMatcher urlMatcher) {
    return new OrderProcessingAppLinkIntentHandler(preferencesRepository, eventBus,
        paymentSettingsRepo, urlMatcher);
  }

  /**
   * Each call constructs a new handler; nothing is cached here.
   */
  @Override
  public OrderProcessingAppLinkIntentHandler get() {
    return newInstance(
        preferencesRepositoryProvider.get(),
        eventBusProvider.get(),
        paymentSettingsRepoProvider.get(),
        urlMatcherProvider.get());
  }
}
