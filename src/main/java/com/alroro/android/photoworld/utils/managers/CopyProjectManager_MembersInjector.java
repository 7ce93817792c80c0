/*
 * Fills the six @Inject fields of CopyProjectManager through static setters that write each
 * argument directly into the instance. The setters do no null checks, return nothing and do not
 * depend on call order. The fields are protected, so these setters in the same package can reach
 * them.
 */
package com.alroro.android.photoworld.utils.managers;

import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.utils.IIntentHelper;

import org.greenrobot.eventbus.EventBus;

public final class CopyProjectManager_MembersInjector {
  public static void injectIntentHelper(CopyProjectManager instance, IIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  public static void injectEventBus(CopyProjectManager instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectNotificationEventsProvider(CopyProjectManager instance,
      INotificationEventsProvider notificationEventsProvider) {
    instance.notificationEventsProvider = notificationEventsProvider;
  }

  public static void injectMainScreenRouter(CopyProjectManager instance,
      IMainScreenRouter mainScreenRouter) {
    instance.mainScreenRouter = mainScreenRouter;
  }

  public static void injectMainThreadPoster(CopyProjectManager instance,
      IMainThreadPoster mainThreadPoster) {
    instance.mainThreadPoster = mainThreadPoster;
  }

  /**
   * Both dispatch paths in CopyProjectManager call isActive on this field first, so if this setter
   * is skipped, those calls fail with a NullPointerException.
   */
  public static void injectMultiProjectManager(CopyProjectManager instance,
      IMultiProjectManger multiProjectManager) {
    instance.multiProjectManager = multiProjectManager;
  }
}
