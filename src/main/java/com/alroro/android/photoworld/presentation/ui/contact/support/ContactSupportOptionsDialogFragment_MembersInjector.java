/*
 * Fills the two injectable fields of ContactSupportOptionsDialogFragment, its event bus and its
 * store country configuration repository, by assigning each straight to its package-visible field;
 * the two methods are independent and can run in either order.
 */
package com.alroro.android.photoworld.presentation.ui.contact.support;

import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository;

import org.greenrobot.eventbus.EventBus;

public final class ContactSupportOptionsDialogFragment_MembersInjector {
  public static void injectEventBus(ContactSupportOptionsDialogFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectStoreCountryConfigRepository(ContactSupportOptionsDialogFragment instance,
      IStoreCountryConfigRepository storeCountryConfigRepository) {
    instance.storeCountryConfigRepository = storeCountryConfigRepository;
  }
}
