package com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads;

import k.g.a.b;

@SuppressWarnings({
        "ConstantConditions",
        "CheckReturnValue"
})
public final class IncompleteUploadsViewHolder_MembersInjector {
    public static void injectEventBus(final IncompleteUploadsViewHolder instance,
                                      final b eventBus) {
        instance.eventBus = eventBus;
    }
}
