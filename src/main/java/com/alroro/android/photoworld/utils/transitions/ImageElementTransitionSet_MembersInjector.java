package com.alroro.android.photoworld.utils.transitions;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns fields directly, so the ImageElementTransitionSet fields must stay non-private.
 */
public final class ImageElementTransitionSet_MembersInjector {

    public static void injectEventBus(ImageElementTransitionSet instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
