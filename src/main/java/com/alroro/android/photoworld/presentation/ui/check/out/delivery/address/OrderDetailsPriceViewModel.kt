package com.alroro.android.photoworld.presentation.ui.check.out.delivery.address

import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateTotal

/**
 * A null estimate makes the price view show placeholder prices and skip all formatting.
 */
data class OrderDetailsPriceViewModel(
        val estimate: PsoCartEstimateTotal?,
        /**
         * Country ISO code shown next to the shipping label
         */
        val countryIsoCode: String?
)
