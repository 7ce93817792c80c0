/*
 * Injects the event bus into VideoViewFragment by assigning its package-visible eventBus field
 * directly.
 */
package com.alroro.android.photoworld.presentation.ui;

import org.greenrobot.eventbus.EventBus;

public final class VideoViewFragment_MembersInjector {
    public static void injectEventBus(VideoViewFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
