/*
 * Static setter that copies a supplied EventBus into the eventBus field of a
 * HomeMagicBooksEmptyView.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook;

import org.greenrobot.eventbus.EventBus;

public final class HomeMagicBooksEmptyView_MembersInjector {
  public static void injectEventBus(HomeMagicBooksEmptyView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
