/*
 * Shared keys and defaults: dataKey joins two class names with a dot; defaultWidth is a dimension
 * resource id, not pixels.
 */
package com.alroro.android.photoworld.presentation.ui.size.style

import com.alroro.android.photoworld.R

class CustomizeProductViewConstants {
    companion object {
        val dataKey = "${CustomizeProductViewConstants::class.java.simpleName}.${CustomizeProductViewData::class.java.simpleName}"

        val defaultWidth = R.dimen.dimen_270dp
    }
}
