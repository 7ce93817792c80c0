/*
 * Static setters that assign RestoreOrderRouter's package-visible eventBus and mainScreenRouter
 * fields directly, so an injector can fill them without a constructor argument.
 */
package com.alroro.android.photoworld.presentation.ui.restoreorder;

import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;

import org.greenrobot.eventbus.EventBus;

public final class RestoreOrderRouter_MembersInjector {
  public static void injectEventBus(RestoreOrderRouter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMainScreenRouter(
      RestoreOrderRouter instance, IMainScreenRouter mainScreenRouter) {
    instance.mainScreenRouter = mainScreenRouter;
  }
}
