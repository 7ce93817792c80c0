package com.alroro.android.photoworld.presentation.ui.page.editor;

import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;

import app.limits.CompletionCallback;
import org.greenrobot.eventbus.EventBus;

/**
 * Static setters that store each dependency directly into the fragment's fields. Each call
 * replaces the previous value, null included.
 */
public final class PageEditorFragment_MembersInjector {
  public static void injectEventBus(PageEditorFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAppInfoRepo(PageEditorFragment instance, IAppInfoRepo appInfoRepo) {
    instance.appInfoRepo = appInfoRepo;
  }

  public static void injectImageCacheManager(PageEditorFragment instance, CompletionCallback imageCacheManager) {
    instance.imageCacheManager = imageCacheManager;
  }

  public static void injectPushProviderManager(PageEditorFragment instance,
      IPushProviderManager pushProviderManager) {
    instance.pushProviderManager = pushProviderManager;
  }

  public static void injectUploadManager(PageEditorFragment instance,
      IUploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }
}
