/*
 * Static setters that assign the event bus and upload manager into an OnePhotoPerPageAsync's
 * fields.
 */
package com.alroro.android.photoworld.async.tasks;

import com.alroro.android.photoworld.datamanager.IUploadManager;

import org.greenrobot.eventbus.EventBus;

public final class OnePhotoPerPageAsync_MembersInjector {
  public static void injectEventBus(OnePhotoPerPageAsync instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUploadManager(OnePhotoPerPageAsync instance,
      IUploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }
}
