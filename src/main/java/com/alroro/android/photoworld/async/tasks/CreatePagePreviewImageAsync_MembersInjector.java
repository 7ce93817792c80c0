/*
 * Sets the three dependencies injected into CreatePagePreviewImageAsync, each through its own
 * static method that writes the given value straight into the matching package-visible field. The
 * values are not checked, so a null argument is stored as null.
 */
package com.alroro.android.photoworld.async.tasks;

import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;

import org.greenrobot.eventbus.EventBus;

public final class CreatePagePreviewImageAsync_MembersInjector {
  public static void injectPrintParametersRepository(CreatePagePreviewImageAsync instance,
      IPrintParametersRepository printParametersRepository) {
    instance.printParametersRepository = printParametersRepository;
  }

  public static void injectInAppMessageSettingsRepository(CreatePagePreviewImageAsync instance,
      IInAppMessageSettingsRepository inAppMessageSettingsRepository) {
    instance.inAppMessageSettingsRepository = inAppMessageSettingsRepository;
  }

  public static void injectEventBus(CreatePagePreviewImageAsync instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
