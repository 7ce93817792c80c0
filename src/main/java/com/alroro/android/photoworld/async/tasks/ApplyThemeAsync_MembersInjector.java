/*
 * Static setters that fill each injectable dependency of an ApplyThemeAsync by writing its field
 * directly, which is why those fields are protected rather than private. Each method sets one
 * field and does no checking, so a null argument leaves that field null.
 */
package com.alroro.android.photoworld.async.tasks;

import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;

import org.greenrobot.eventbus.EventBus;

public final class ApplyThemeAsync_MembersInjector {
  public static void injectEventBus(ApplyThemeAsync instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Nothing is called on the instance, so the order of these setters does not matter.
   */
  public static void injectUploadManager(ApplyThemeAsync instance, IUploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }

  public static void injectExternalImagesLogic(
      ApplyThemeAsync instance, IExternalImagesLogic externalImagesLogic) {
    instance.externalImagesLogic = externalImagesLogic;
  }

  public static void injectOrderLogic(ApplyThemeAsync instance, IOrderLogic orderLogic) {
    instance.orderLogic = orderLogic;
  }

  public static void injectPrintRepository(ApplyThemeAsync instance, IPrintRepository printRepository) {
    instance.printRepository = printRepository;
  }

  public static void injectPageLogic(ApplyThemeAsync instance, IPageLogic pageLogic) {
    instance.pageLogic = pageLogic;
  }
}
