/*
 * Static setters that assign the event bus and page logic into a PrintTextAsync's fields.
 */
package com.alroro.android.photoworld.async.tasks;

import com.alroro.android.photoworld.domain.interfaces.IPageLogic;

import org.greenrobot.eventbus.EventBus;

public final class PrintTextAsync_MembersInjector {
  public static void injectEventBus(PrintTextAsync instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPageLogic(PrintTextAsync instance, IPageLogic pageLogic) {
    instance.pageLogic = pageLogic;
  }
}
