package com.alroro.android.photoworld.presentation.ui;

import k.g.a.b;

/**
 * Assigns VideoViewFragment.eventBus directly, so that field must stay non-private.
 */
public final class VideoViewFragment_MembersInjector {
    public static void injectEventBus(VideoViewFragment instance, b eventBus) {
        instance.eventBus = eventBus;
    }
}
