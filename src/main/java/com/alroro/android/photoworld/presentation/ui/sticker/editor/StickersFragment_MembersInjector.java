package com.alroro.android.photoworld.presentation.ui.sticker.editor;

import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.presenter.IStickersPresenter;

import app.limits.CompletionCallback;
import org.greenrobot.eventbus.EventBus;

/**
 * Static setters that assign StickersFragment fields directly. The fragment must already exist,
 * and a null argument is stored as given.
 */
public final class StickersFragment_MembersInjector {
    public static void injectAnalytics(StickersFragment stickersFragment, CompletionCallback completionCallback) {
        stickersFragment.garbageCollector = completionCallback;
    }

    public static void injectEventBus(StickersFragment stickersFragment, EventBus eventBus) {
        stickersFragment.mEventBus = eventBus;
    }

    public static void injectStickersPresenter(StickersFragment stickersFragment, IStickersPresenter iStickersPresenter) {
        stickersFragment.mStickersPresenter = iStickersPresenter;
    }

    public static void injectPushProviderManager(StickersFragment stickersFragment, IPushProviderManager iPushProviderManager) {
        stickersFragment.pushProviderManager = iPushProviderManager;
    }
}
