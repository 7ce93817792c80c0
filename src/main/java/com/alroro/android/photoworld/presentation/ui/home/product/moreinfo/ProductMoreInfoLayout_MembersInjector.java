package com.alroro.android.photoworld.presentation.ui.home.product.moreinfo;

import k.g.a.b;

public final class ProductMoreInfoLayout_MembersInjector {
    /**
     * Assigns the field directly, so it cannot be private.
     */
    public static void injectEventBus(ProductMoreInfoLayout instance, b eventBus) {
        instance.eventBus = eventBus;
    }
}
