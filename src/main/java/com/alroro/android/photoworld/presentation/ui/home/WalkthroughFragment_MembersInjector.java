/*
 * Static helpers used for Dagger field injection into WalkthroughFragment, each writing one
 * dependency straight into the matching field, which therefore cannot be private. The methods are
 * independent, so they may run in any order.
 */
package com.alroro.android.photoworld.presentation.ui.home;

import com.alroro.android.photoworld.messaging.push.IPushProviderManager;

import org.greenrobot.eventbus.EventBus;

public final class WalkthroughFragment_MembersInjector {
  public static void injectEventBus(WalkthroughFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPushProviderManager(WalkthroughFragment instance,
      IPushProviderManager pushProviderManager) {
    instance.mPushProviderManager = pushProviderManager;
  }

  public static void injectPresenter(WalkthroughFragment instance, IWalkthroughPresenter presenter) {
    instance.presenter = presenter;
  }
}
