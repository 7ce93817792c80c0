/*
 * Sets ReorderPhotosAsync's event bus by writing its package-visible field directly.
 */
package com.alroro.android.photoworld.async.tasks;

import org.greenrobot.eventbus.EventBus;

public final class ReorderPhotosAsync_MembersInjector {
    public static void injectEventBus(ReorderPhotosAsync instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
