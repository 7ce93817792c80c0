/*
 * Writes the price formatter into TotalCostDialogFragment's package-visible field; this must
 * happen before onCreateView, whose bindPrices() formats every amount through it.
 */
package com.alroro.android.photoworld.presentation.ui;

import com.alroro.android.photoworld.domain.localization.IPriceFormatter;

public final class TotalCostDialogFragment_MembersInjector {
    public static void injectPriceFormatter(TotalCostDialogFragment instance,
                                            IPriceFormatter priceFormatter) {
        instance.priceFormatter = priceFormatter;
    }
}
