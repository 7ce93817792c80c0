/*
 * Assigns the three dependencies injected into DuplicatePrintAsync, one static method per field;
 * note that injectOrderLogic writes to the field mOrderLogic. Values are stored as given, without
 * any check.
 */
package com.alroro.android.photoworld.async.tasks;

import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;

import org.greenrobot.eventbus.EventBus;

public final class DuplicatePrintAsync_MembersInjector {
  public static void injectEventBus(DuplicatePrintAsync instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUploadManager(DuplicatePrintAsync instance, IUploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }

  public static void injectOrderLogic(DuplicatePrintAsync instance, IOrderLogic orderLogic) {
    instance.mOrderLogic = orderLogic;
  }
}
