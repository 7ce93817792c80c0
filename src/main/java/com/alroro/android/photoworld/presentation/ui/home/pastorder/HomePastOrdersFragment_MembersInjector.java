/*
 * Field-injection helpers for HomePastOrdersFragment: each static method writes one dependency
 * straight into the matching fragment field, which is why those fields must be visible within this
 * package. The methods do not depend on each other, so their order does not matter, but the
 * fragment sees null in any field whose method has not yet run.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder;

import com.alroro.android.photoworld.domain.order.IPastOrderLogic;
import com.alroro.android.photoworld.domain.render.IRenderLogic;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

public final class HomePastOrdersFragment_MembersInjector {
  /**
   * The parameter is named router but is stored in the field mainScreenRouter.
   */
  public static void injectRouter(HomePastOrdersFragment instance, IMainScreenRouter router) {
    instance.mainScreenRouter = router;
  }

  public static void injectMainThreadPoster(HomePastOrdersFragment instance,
      IMainThreadPoster mainThreadPoster) {
    instance.mainThreadPoster = mainThreadPoster;
  }

  public static void injectPastOrderLogic(HomePastOrdersFragment instance,
      IPastOrderLogic pastOrderLogic) {
    instance.pastOrderLogic = pastOrderLogic;
  }

  public static void injectPushProviderManager(HomePastOrdersFragment instance,
      IPushProviderManager pushProviderManager) {
    instance.pushProviderManager = pushProviderManager;
  }

  public static void injectRenderLogic(HomePastOrdersFragment instance, IRenderLogic renderLogic) {
    instance.renderLogic = renderLogic;
  }

  public static void injectSchedulerProvider(HomePastOrdersFragment instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
