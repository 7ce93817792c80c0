/*
 * Static helpers that set the injectable fields of an AutoLayoutAsyncTask one by one: page and
 * print logic, page, print and template repositories, the upload manager, the main thread poster,
 * print parameters and in-app message settings. Each method assigns its argument straight to a
 * field of the task, so those fields must be visible from this package. No method checks for null.
 * The methods are independent, can be called in any order, and none calls back into the task.
 */
package com.alroro.android.photoworld.async.tasks;

import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;

public final class AutoLayoutAsyncTask_MembersInjector {
  public static void injectPageLogic(AutoLayoutAsyncTask instance, IPageLogic pageLogic) {
    instance.mPageLogic = pageLogic;
  }

  public static void injectPageRepository(AutoLayoutAsyncTask instance, IPageRepository pageRepository) {
    instance.mPageRepository = pageRepository;
  }

  public static void injectPrintLogic(AutoLayoutAsyncTask instance, IPrintLogic printLogic) {
    instance.mPrintLogic = printLogic;
  }

  public static void injectPrintRepository(AutoLayoutAsyncTask instance,
      IPrintRepository printRepository) {
    instance.mPrintRepository = printRepository;
  }

  public static void injectUploadManager(AutoLayoutAsyncTask instance,
      IUploadManager uploadManager) {
    instance.mUploadManager = uploadManager;
  }

  public static void injectMainThreadPoster(AutoLayoutAsyncTask instance,
      IMainThreadPoster mainThreadPoster) {
    instance.mainThreadPoster = mainThreadPoster;
  }

  public static void injectPageTemplateRepository(AutoLayoutAsyncTask instance,
      IPageTemplateRepository pageTemplateRepository) {
    instance.pageTemplateRepository = pageTemplateRepository;
  }

  public static void injectPrintParametersRepository(AutoLayoutAsyncTask instance,
      IPrintParametersRepository printParametersRepository) {
    instance.printParametersRepository = printParametersRepository;
  }

  /**
   * A null repository is stored as given, so the task fails only when it uses this field.
   */
  public static void injectInAppMessageSettingsRepository(AutoLayoutAsyncTask instance,
      IInAppMessageSettingsRepository inAppMessageSettingsRepository) {
    instance.inAppMessageSettingsRepository = inAppMessageSettingsRepository;
  }
}
