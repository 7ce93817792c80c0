/*
 * Assigns a supplied price formatter to an OrderDetailsPriceView's mPriceFormatter field, a plain
 * write with no checks.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.delivery.address;

import com.alroro.android.photoworld.domain.localization.IPriceFormatter;

public final class OrderDetailsPriceView_MembersInjector {

    public static void injectPriceFormatter(OrderDetailsPriceView instance, IPriceFormatter priceFormatter) {
        instance.mPriceFormatter = priceFormatter;
    }
}
