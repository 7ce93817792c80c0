package com.alroro.android.photoworld.async.tasks;

import k.g.a.b;

/**
 * Assigns the injected field directly, so eventBus must stay package-visible.
 */
public final class ReorderPhotosAsync_MembersInjector {
    public static void injectEventBus(ReorderPhotosAsync instance, b eventBus) {
        instance.eventBus = eventBus;
    }
}
