/*
 * Holds the Dagger Android subcomponent type that injects dependencies into a
 * PromoCodeOfferDialogFragment; the class carries no behaviour of its own.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeOfferDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindPromoCodeOfferDialogFragment {
  /**
   * Private constructor on an abstract class, so this holder is never created.
   */
  private FragmentModule_BindPromoCodeOfferDialogFragment() {}

  /**
   * Its Factory creates an injector for each PromoCodeOfferDialogFragment instance.
   */
  public interface PromoCodeOfferDialogFragmentSubcomponent extends AndroidInjector<PromoCodeOfferDialogFragment> {
    /**
     * The inherited create(instance) binds the dialog fragment and returns the AndroidInjector
     * whose inject() then fills its fields.
     */
    interface Factory extends AndroidInjector.Factory<PromoCodeOfferDialogFragment> {}
  }
}
