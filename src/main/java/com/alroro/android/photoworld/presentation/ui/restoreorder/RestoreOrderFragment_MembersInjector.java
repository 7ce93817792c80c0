/*
 * Static setters that assign the fragment's package-private @Inject fields eventBus and
 * dataHolder; eventBus must be set before onStart, which registers on it.
 */
package com.alroro.android.photoworld.presentation.ui.restoreorder;

import com.alroro.android.photoworld.domain.IDataHolder;

import org.greenrobot.eventbus.EventBus;

public final class RestoreOrderFragment_MembersInjector {
    public static void injectEventBus(RestoreOrderFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectDataHolder(RestoreOrderFragment instance, IDataHolder dataHolder) {
        instance.dataHolder = dataHolder;
    }
}
