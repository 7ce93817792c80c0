/*
 * Sets the color helper, event bus and store country config presenter on a CheckoutView by plain
 * assignment, one static method per field; the call order does not matter.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.delivery.address;

import com.alroro.android.photoworld.support.IStoreCountryConfigPresenter;
import com.alroro.android.photoworld.utils.IColorHelper;

import org.greenrobot.eventbus.EventBus;

public final class CheckoutView_MembersInjector {
   public static void injectColorHelper(CheckoutView view, IColorHelper colorHelper) {
      view.colorHelper = colorHelper;
   }

   public static void injectEventBus(CheckoutView view, EventBus eventBus) {
      // The bus stored here is the one onSubmitClicked posts to.
      view.eventBus = eventBus;
   }

   public static void injectStoreCountryConfigPresenter(CheckoutView view, IStoreCountryConfigPresenter storeCountryConfigPresenter) {
      view.storeCountryConfigPresenter = storeCountryConfigPresenter;
   }
}
