/*
 * Lets Dagger assign the two package-private @Inject fields, eventBus and repoFactory, on an
 * existing wait dialog fragment; each method only assigns.
 */
package com.alroro.android.photoworld.presentation.ui.autolayout;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;

import org.greenrobot.eventbus.EventBus;

public final class AutoLayoutWaitDialogFragment_MembersInjector {
  public static void injectEventBus(AutoLayoutWaitDialogFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRepoFactory(AutoLayoutWaitDialogFragment instance, IRepoFactory repoFactory) {
    instance.repoFactory = repoFactory;
  }
}
