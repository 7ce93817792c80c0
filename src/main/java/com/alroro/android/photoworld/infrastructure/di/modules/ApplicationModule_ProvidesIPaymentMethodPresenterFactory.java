/*
 * Exposes PaymentMethodPresenter as IPaymentMethodPresenter through a Dagger Factory. A get call
 * obtains a presenter from presenterProvider and lets the module's bindPaymentMethodPresenter
 * receive it. It then returns that presenter once Preconditions confirms it is not null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.IPaymentMethodPresenter;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.PaymentMethodPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIPaymentMethodPresenterFactory
  implements Factory<IPaymentMethodPresenter>
{
  private ApplicationModule module;
  /**
   * Source of the concrete presenter. It is consulted once per get call and is not touched at
   * construction time.
   */
  private Provider<PaymentMethodPresenter> presenterProvider;

  public ApplicationModule_ProvidesIPaymentMethodPresenterFactory(ApplicationModule module, Provider<PaymentMethodPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ApplicationModule_ProvidesIPaymentMethodPresenterFactory create(ApplicationModule module, Provider<PaymentMethodPresenter> presenterProvider) {
    return new ApplicationModule_ProvidesIPaymentMethodPresenterFactory(module, presenterProvider);
  }

  /**
   * The argument itself is what gets returned, not the bind method's result. A null presenter
   * still reaches the module and only then throws NullPointerException.
   */
  public static IPaymentMethodPresenter proxyProvidesPaymentMethodPresenter(ApplicationModule module, PaymentMethodPresenter presenter)
  {
    module.bindPaymentMethodPresenter(presenter);
    return (IPaymentMethodPresenter)Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IPaymentMethodPresenter get()
  {
    return proxyProvidesPaymentMethodPresenter(
      this.module, 
      this.presenterProvider.get());
  }
}
