/*
 * Static setters that write an AppSettingsFragment's presenter and push provider manager straight
 * into its fields. The presenter goes into the field named appSettingsPresenter, not presenter.
 */
package com.alroro.android.photoworld.presentation.ui.settings;

import com.alroro.android.photoworld.messaging.push.IPushProviderManager;

public final class AppSettingsFragment_MembersInjector {
  public static void injectPresenter(AppSettingsFragment instance, AppSettingsPresenter presenter) {
    instance.appSettingsPresenter = presenter;
  }

  public static void injectPushProviderManager(AppSettingsFragment instance,
      IPushProviderManager pushProviderManager) {
    instance.pushProviderManager = pushProviderManager;
  }
}
