/*
 * Assigns the given EventBus to the content page view holder's injected field, one instance per
 * call.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import org.greenrobot.eventbus.EventBus;

public final class BookBuilderContentPageViewHolder_MembersInjector {
    public static void injectDependency(BookBuilderContentPageViewHolder instance, EventBus pDependency) {
        instance.injectedDependency = pDependency;
    }
}
