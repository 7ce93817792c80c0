/*
 * Supplies PaymentMethodRouter objects for Dagger from a main-screen router provider and an
 * EventBus provider. get() resolves both on every call and passes them to the static create, which
 * calls the router constructor, so each call builds a new router.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method;

import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentMethodRouter_Factory implements Factory<PaymentMethodRouter> {
  private Provider<IMainScreenRouter> mainScreenRouterProvider;

  /**
   * Supplies the EventBus that the router receives under the name navigator.
   */
  private Provider<EventBus> navigatorProvider;

  public PaymentMethodRouter_Factory(Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<EventBus> navigatorProvider) {
    this.mainScreenRouterProvider = mainScreenRouterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static PaymentMethodRouter_Factory create(Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<EventBus> navigatorProvider) {
    return new PaymentMethodRouter_Factory(mainScreenRouterProvider, navigatorProvider);
  }

  public static PaymentMethodRouter create(IMainScreenRouter mainScreenRouter, EventBus navigator) {
    return new PaymentMethodRouter(mainScreenRouter, navigator);
  }

  @Override
  public PaymentMethodRouter get() {
    // Main-screen router first, event bus second, matching the constructor's order.
    return create(mainScreenRouterProvider.get(), navigatorProvider.get());
  }
}
