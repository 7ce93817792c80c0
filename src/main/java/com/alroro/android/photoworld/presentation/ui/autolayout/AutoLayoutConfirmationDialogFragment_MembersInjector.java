/*
 * Lets Dagger set the two package-private @Inject fields, eventBus and dataHolder, on an existing
 * dialog fragment; each method is a plain assignment.
 */
package com.alroro.android.photoworld.presentation.ui.autolayout;

import com.alroro.android.photoworld.domain.IDataHolder;

import org.greenrobot.eventbus.EventBus;

public final class AutoLayoutConfirmationDialogFragment_MembersInjector {
  public static void injectEventBus(AutoLayoutConfirmationDialogFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataHolder(AutoLayoutConfirmationDialogFragment instance, IDataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
