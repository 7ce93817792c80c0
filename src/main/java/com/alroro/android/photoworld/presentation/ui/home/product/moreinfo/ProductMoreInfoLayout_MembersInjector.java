/*
 * Sets the package-visible eventBus field of a ProductMoreInfoLayout directly, for use by
 * dependency injection.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.moreinfo;

import org.greenrobot.eventbus.EventBus;

public final class ProductMoreInfoLayout_MembersInjector {
    public static void injectEventBus(ProductMoreInfoLayout instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
