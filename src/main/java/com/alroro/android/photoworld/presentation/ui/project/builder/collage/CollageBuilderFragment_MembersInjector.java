/*
 * Static setters that copy an event bus, an event tracker and a push provider manager into the
 * matching fields of a CollageBuilderFragment. Each method writes one field with no check, so a
 * null argument is stored as is, and the three can be called in any order.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage;

import android.aleks.com.eventtracker.EventTracker;

import com.alroro.android.photoworld.messaging.push.IPushProviderManager;

import org.greenrobot.eventbus.EventBus;

public final class CollageBuilderFragment_MembersInjector {
    public static void injectEventBus(CollageBuilderFragment collageBuilderFragment, EventBus eventBus) {
        collageBuilderFragment.eventBus = eventBus;
    }

    public static void injectEventTracker(CollageBuilderFragment collageBuilderFragment, EventTracker eventTracker) {
        collageBuilderFragment.eventTracker = eventTracker;
    }

    public static void injectPushProviderManager(CollageBuilderFragment collageBuilderFragment, IPushProviderManager iPushProviderManager) {
        collageBuilderFragment.pushProviderManager = iPushProviderManager;
    }
}
