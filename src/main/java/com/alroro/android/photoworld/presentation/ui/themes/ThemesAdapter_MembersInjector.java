/*
 * Writes the given EventBus straight into ThemesAdapter's @Inject eventBus field, replacing any
 * earlier value.
 */
package com.alroro.android.photoworld.presentation.ui.themes;

import org.greenrobot.eventbus.EventBus;

public final class ThemesAdapter_MembersInjector {
  public static void injectEventBus(ThemesAdapter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
