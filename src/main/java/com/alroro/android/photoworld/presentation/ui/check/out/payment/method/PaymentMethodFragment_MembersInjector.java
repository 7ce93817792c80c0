/*
 * Assigns the given presenter straight to the fragment's package-visible presenter field.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method;

public final class PaymentMethodFragment_MembersInjector {
  public static void injectPresenter(PaymentMethodFragment instance, IPaymentMethodPresenter presenter) {
    instance.presenter = presenter;
  }
}
