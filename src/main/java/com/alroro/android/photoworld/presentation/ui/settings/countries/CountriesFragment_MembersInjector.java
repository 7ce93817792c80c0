/*
 * Static setters that assign a CountriesFragment's presenter, push provider manager and device
 * repository directly to its fields. Each is a single assignment, so they can run in any order
 * before the fragment uses those fields.
 */
package com.alroro.android.photoworld.presentation.ui.settings.countries;

import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;

public final class CountriesFragment_MembersInjector {
  public static void injectPresenter(CountriesFragment instance, ICountriesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPushProviderManager(CountriesFragment instance,
      IPushProviderManager pushProviderManager) {
    instance.pushProviderManager = pushProviderManager;
  }

  public static void injectDeviceRepo(CountriesFragment instance, IDeviceRepo deviceRepo) {
    instance.deviceRepo = deviceRepo;
  }
}
