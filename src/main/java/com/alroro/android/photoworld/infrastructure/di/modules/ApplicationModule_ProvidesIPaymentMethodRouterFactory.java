/*
 * Maps PaymentMethodRouter to IPaymentMethodRouter. A get call pulls a router from routerProvider,
 * and proxyProvidesPaymentMethodRouter passes it to bindPaymentMethodRouter. The router is then
 * checked for null and returned typed as the interface.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.IPaymentMethodRouter;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.PaymentMethodRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIPaymentMethodRouterFactory
  implements Factory<IPaymentMethodRouter>
{
  private ApplicationModule module;
  private Provider<PaymentMethodRouter> routerProvider;

  public ApplicationModule_ProvidesIPaymentMethodRouterFactory(ApplicationModule module, Provider<PaymentMethodRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  /**
   * Equivalent to calling the constructor; both just store the two arguments without checking
   * them.
   */
  public static ApplicationModule_ProvidesIPaymentMethodRouterFactory create(ApplicationModule module, Provider<PaymentMethodRouter> routerProvider) {
    return new ApplicationModule_ProvidesIPaymentMethodRouterFactory(module, routerProvider);
  }

  /**
   * The order matters for nulls: the module is called with a null router before Preconditions
   * throws NullPointerException with its fixed message.
   */
  public static IPaymentMethodRouter proxyProvidesPaymentMethodRouter(ApplicationModule module, PaymentMethodRouter router)
  {
    module.bindPaymentMethodRouter(router);
    return (IPaymentMethodRouter)Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IPaymentMethodRouter get()
  {
    return proxyProvidesPaymentMethodRouter(
      this.module, 
      this.routerProvider.get());
  }
}
