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
    public static void injectCallbacks(StickersFragment stickersFragment, CompletionCallback completionCallback) {
        stickersFragment.callbacks = completionCallback;
    }

    public static void injectDisposables(StickersFragment stickersFragment, EventBus eventBus) {
        stickersFragment.disposables = eventBus;
    }

    public static void injectPresenter(StickersFragment stickersFragment, IStickersPresenter iStickersPresenter) {
        stickersFragment.presenter = iStickersPresenter;
    }

    public static void injectPushProviderManager(StickersFragment stickersFragment, IPushProviderManager iPushProviderManager) {
        stickersFragment.pushProviderManager = iPushProviderManager;
    }
}
