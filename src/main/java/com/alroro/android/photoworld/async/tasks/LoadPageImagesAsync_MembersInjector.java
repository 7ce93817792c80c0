/*
 * Static setters that assign each injected dependency straight into the matching package-visible
 * field of a LoadPageImagesAsync instance, with no checks.
 */
package com.alroro.android.photoworld.async.tasks;

import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;

import org.greenrobot.eventbus.EventBus;

public final class LoadPageImagesAsync_MembersInjector {
  public static void injectEventBus(LoadPageImagesAsync instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUploadManager(LoadPageImagesAsync instance, IUploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }

  /**
   * The repository lands in a protected field, reachable here because both classes share the
   * package.
   */
  public static void injectPrintParametersRepository(LoadPageImagesAsync instance,
      IPrintParametersRepository printParametersRepository) {
    instance.printParametersRepository = printParametersRepository;
  }
}
