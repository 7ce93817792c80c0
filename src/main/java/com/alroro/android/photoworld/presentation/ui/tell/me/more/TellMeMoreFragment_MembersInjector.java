/*
 * Assigns the three injected dependencies straight to the fragment's protected fields, which is
 * possible because it shares the fragment's package.
 */
package com.alroro.android.photoworld.presentation.ui.tell.me.more;

import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;

import org.greenrobot.eventbus.EventBus;

public final class TellMeMoreFragment_MembersInjector {
  public static void injectEventBus(TellMeMoreFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPushProviderManager(TellMeMoreFragment instance,
      IPushProviderManager pushProviderManager) {
    instance.pushProviderManager = pushProviderManager;
  }

  public static void injectLogic(TellMeMoreFragment instance, ITellMeMoreLogic logic) {
    instance.logic = logic;
  }
}
