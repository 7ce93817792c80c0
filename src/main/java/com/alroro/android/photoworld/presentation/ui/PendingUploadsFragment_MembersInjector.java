/*
 * Field injectors for PendingUploadsFragment: each static method assigns one package-visible
 * @Inject field directly. They must run before onStart, which registers on eventBus and calls
 * pushProviderManager.
 */
package com.alroro.android.photoworld.presentation.ui;

import com.alroro.android.photoworld.messaging.push.IPushProviderManager;

import org.greenrobot.eventbus.EventBus;

public final class PendingUploadsFragment_MembersInjector {
    public static void injectEventBus(PendingUploadsFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPushProviderManager(PendingUploadsFragment instance,
                                                 IPushProviderManager pushProviderManager) {
        instance.pushProviderManager = pushProviderManager;
    }
}
