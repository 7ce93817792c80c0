/*
 * Single static helper that writes an EventBus into HomeButtonsViewHolder's package-visible
 * eventBus field.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.buttons;

import org.greenrobot.eventbus.EventBus;

public final class HomeButtonsViewHolder_MembersInjector {

    public static void injectEventBus(HomeButtonsViewHolder instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
