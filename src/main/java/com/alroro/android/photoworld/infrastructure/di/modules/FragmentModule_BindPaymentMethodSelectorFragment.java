/*
 * Declares the Dagger Android subcomponent type for PaymentMethodFragment, the fragment this
 * selector-named module actually binds.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.PaymentMethodFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindPaymentMethodSelectorFragment {
  /**
   * Private, and the class is abstract, so this holder cannot be created or extended.
   */
  private FragmentModule_BindPaymentMethodSelectorFragment() {}

  /**
   * Its Factory creates an injector for each PaymentMethodFragment instance.
   */
  public interface PaymentMethodFragmentSubcomponent extends AndroidInjector<PaymentMethodFragment> {
    /**
     * create(instance), inherited from AndroidInjector.Factory, receives the payment fragment and
     * returns the injector for its fields.
     */
    interface Factory extends AndroidInjector.Factory<PaymentMethodFragment> {}
  }
}
