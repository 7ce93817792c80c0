/*
 * Static helpers that each assign one of Scheduler's three injected fields from the given
 * argument, so they must sit in Scheduler's package to reach those fields.
 */
package com.alroro.android.photoworld.services;

import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IDeviceRepo;

import org.greenrobot.eventbus.EventBus;

public final class Scheduler_MembersInjector {
  public static void injectInjector(Scheduler instance, EventBus injector) {
    instance.injector = injector;
  }

  public static void injectUploadManager(Scheduler instance, IUploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }

  public static void injectDeviceRepo(Scheduler instance, IDeviceRepo deviceRepo) {
    instance.deviceRepo = deviceRepo;
  }
}
