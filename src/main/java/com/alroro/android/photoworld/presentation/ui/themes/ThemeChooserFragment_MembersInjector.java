/*
 * Writes the event bus and the push provider manager into ThemeChooserFragment's @Inject fields,
 * one static method per field, overwriting any earlier value without a check.
 */
package com.alroro.android.photoworld.presentation.ui.themes;

import com.alroro.android.photoworld.messaging.push.IPushProviderManager;

import org.greenrobot.eventbus.EventBus;

public final class ThemeChooserFragment_MembersInjector {
  public static void injectEventBus(ThemeChooserFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPushProviderManager(ThemeChooserFragment instance, IPushProviderManager pushProviderManager) {
    instance.pushProviderManager = pushProviderManager;
  }
}
