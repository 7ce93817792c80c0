package com.alroro.android.photoworld.presentation.ui.text.editor;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.provider.IFontsSizeProvider;

import app.limits.CompletionCallback;
import org.greenrobot.eventbus.EventBus;

/**
 * Static setters that write each dependency straight into a TextEditorFragment field, one per
 * field. Nothing is checked, so a null argument is stored as is. The target fields must stay
 * visible to this package.
 */
public final class TextEditorFragment_MembersInjector {
  public static void injectScreenCompletionCallback(TextEditorFragment instance, CompletionCallback screenCompletionCallback) {
    instance.screenCompletionCallback = screenCompletionCallback;
  }

  public static void injectEventBus(TextEditorFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFontsSizeProvider(TextEditorFragment instance, IFontsSizeProvider fontsSizeProvider) {
    instance.fontsSizeProvider = fontsSizeProvider;
  }

  public static void injectPushProviderManager(TextEditorFragment instance, IPushProviderManager pushProviderManager) {
    instance.pushProviderManager = pushProviderManager;
  }

  public static void injectRepoFactory(TextEditorFragment instance, IRepoFactory repoFactory) {
    instance.repoFactory = repoFactory;
  }

  public static void injectTextSettingsLogic(TextEditorFragment instance, ITextSettingsLogic textSettingsLogic) {
    instance.textSettingsLogic = textSettingsLogic;
  }
}
