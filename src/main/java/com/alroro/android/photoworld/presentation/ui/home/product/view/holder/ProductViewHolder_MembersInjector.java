/*
 * Static helpers that write an EventBus and an IPriceFormatter straight into ProductViewHolder's
 * package-visible injected fields. They do no null checks and overwrite any earlier value.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.view.holder;

import com.alroro.android.photoworld.domain.localization.IPriceFormatter;

import org.greenrobot.eventbus.EventBus;

public final class ProductViewHolder_MembersInjector {

    public static void injectEventBus(ProductViewHolder instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPriceFormatter(ProductViewHolder instance, IPriceFormatter priceFormatter) {
        instance.priceFormatter = priceFormatter;
    }
}
