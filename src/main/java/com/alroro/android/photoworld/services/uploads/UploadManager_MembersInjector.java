/*
 * Static helpers that set UploadManager's event bus, repo factory and scheduler provider by direct
 * assignment. schedulerProvider must be set before resumeUploads runs, since loadCountsAndUpdate
 * reads it.
 */
package com.alroro.android.photoworld.services.uploads;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public final class UploadManager_MembersInjector {
  public static void injectInjector(UploadManager instance, EventBus injector) {
    instance.injector = injector;
  }

  public static void injectRepoFactory(UploadManager instance, IRepoFactory repoFactory) {
    instance.repoFactory = repoFactory;
  }

  public static void injectSchedulerProvider(UploadManager instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
