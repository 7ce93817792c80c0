/*
 * Assigns the fragment's three injected fields from supplied instances, one static method per
 * field; each writes straight into the field, so the fields must be protected or package-private
 * and this class must stay in the same package.
 */
package com.alroro.android.photoworld.presentation.ui.image.editor;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;

import org.greenrobot.eventbus.EventBus;

public final class ImageEditDialogFragment_MembersInjector {
  public static void injectEventBus(ImageEditDialogFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRepoFactory(ImageEditDialogFragment instance,
      IRepoFactory repoFactory) {
    instance.repoFactory = repoFactory;
  }

  public static void injectPushProviderManager(ImageEditDialogFragment instance,
      IPushProviderManager pushProviderManager) {
    instance.pushProviderManager = pushProviderManager;
  }
}
