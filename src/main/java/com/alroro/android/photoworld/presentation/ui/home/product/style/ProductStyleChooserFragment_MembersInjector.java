/*
 * Static setters that assign each @Inject field of ProductStyleChooserFragment from a supplied
 * instance. The fields are package-visible, so these helpers in the same package can write them.
 * Each setter only stores the reference, and the four calls are independent of each other's order.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style;

import android.aleks.com.eventtracker.EventTracker;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;

import org.greenrobot.eventbus.EventBus;

public final class ProductStyleChooserFragment_MembersInjector {
  public static void injectEventBus(ProductStyleChooserFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRepoFactory(ProductStyleChooserFragment instance, IRepoFactory repoFactory) {
    instance.repoFactory = repoFactory;
  }

  public static void injectEventTracker(ProductStyleChooserFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectPushProviderManager(ProductStyleChooserFragment instance,
      IPushProviderManager pushProviderManager) {
    instance.pushProviderManager = pushProviderManager;
  }
}
