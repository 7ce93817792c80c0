/*
 * Static setters that each assign one dependency to one of seven SettingsFragment fields, so an
 * injector can fill the fragment once it exists. Each setter only writes its field, so they can
 * run in any order. The fragment must not read a field before its setter has run.
 */
package com.alroro.android.photoworld.presentation.ui.settings;

import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.persistance.local.IEmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.utils.PreferencesUtil;

import org.greenrobot.eventbus.EventBus;

public final class SettingsFragment_MembersInjector {
  public static void injectEmarsysConfigRepo(SettingsFragment instance,
      IEmarsysConfigRepo emarsysConfigRepo) {
    instance.emarsysConfigRepo = emarsysConfigRepo;
  }

  public static void injectEmarsysInfoRepo(SettingsFragment instance,
      IEmarsysInfoRepo emarsysInfoRepo) {
    instance.emarsysInfoRepo = emarsysInfoRepo;
  }

  public static void injectEventBus(SettingsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPreferencesUtil(SettingsFragment instance,
      PreferencesUtil preferencesUtil) {
    // The preferences utility is stored in mPreferencesUtil, so the parameter name and the field
    // name differ.
    instance.mPreferencesUtil = preferencesUtil;
  }

  public static void injectPushProviderManager(SettingsFragment instance,
      IPushProviderManager pushProviderManager) {
    // Written to mPushProviderManager, with the m prefix, unlike the parameter name.
    instance.mPushProviderManager = pushProviderManager;
  }

  public static void injectMainScreenRouter(SettingsFragment instance,
      IMainScreenRouter mainScreenRouter) {
    // The router goes into the field named mainRouter, not mainScreenRouter.
    instance.mainRouter = mainScreenRouter;
  }

  public static void injectStringProvider(SettingsFragment instance,
      IStringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
