/*
 * Static helper that sets the holder's injected EventBus field directly on a given instance.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
        "ConstantConditions",
        "CheckReturnValue"
})
public final class IncompleteUploadsViewHolder_MembersInjector {
    public static void injectEventBus(final IncompleteUploadsViewHolder instance,
                                      final EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
