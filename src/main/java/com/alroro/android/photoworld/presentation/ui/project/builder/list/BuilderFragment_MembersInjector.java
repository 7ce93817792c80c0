/*
 * Static setters that each write one of BuilderFragment's eight injected dependencies straight
 * into its field. A setter does nothing beyond the assignment, and this class sets no order in
 * which the setters must be called.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list;

import android.aleks.com.eventtracker.EventTracker;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.messaging.inapp.IInAppMessageManager;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.tracking.EventTrackerInteractor;
import com.alroro.android.photoworld.utils.IColorHelper;

import app.limits.CompletionCallback;
import org.greenrobot.eventbus.EventBus;

public final class BuilderFragment_MembersInjector {
  public static void injectEventBus(BuilderFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAppSession(BuilderFragment instance, CompletionCallback appSession) {
    instance.appSession = appSession;
  }

  public static void injectAppInfoRepo(BuilderFragment instance, IAppInfoRepo appInfoRepo) {
    instance.appInfoRepo = appInfoRepo;
  }

  public static void injectColorHelper(BuilderFragment instance, IColorHelper colorHelper) {
    instance.colorHelper = colorHelper;
  }

  public static void injectEventTrackerInteractor(BuilderFragment instance,
      EventTrackerInteractor eventTrackerInteractor) {
    instance.eventTrackerInteractor = eventTrackerInteractor;
  }

  public static void injectEventTracker(BuilderFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectInAppMessageManager(BuilderFragment instance,
      IInAppMessageManager inAppMessageManager) {
    instance.inAppMessageManager = inAppMessageManager;
  }

  public static void injectPushProviderManager(BuilderFragment instance,
      IPushProviderManager pushProviderManager) {
    // Direct field access requires this class to stay in the fragment's package, because
    // pushProviderManager has no access modifier.
    instance.pushProviderManager = pushProviderManager;
  }
}
