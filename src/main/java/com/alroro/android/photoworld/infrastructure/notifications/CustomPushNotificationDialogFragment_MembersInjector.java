/*
 * Sets the push provider manager and preferences repository fields directly on a
 * CustomPushNotificationDialogFragment, one static setter per field, for the injector to call on
 * an existing fragment.
 */
package com.alroro.android.photoworld.infrastructure.notifications;

import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;

public final class CustomPushNotificationDialogFragment_MembersInjector {

  public static void injectPushProviderManager(CustomPushNotificationDialogFragment instance, IPushProviderManager pushProviderManager) {
    instance.pushProviderManager = pushProviderManager;
  }

  public static void injectPreferencesRepository(CustomPushNotificationDialogFragment instance,
      IPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
