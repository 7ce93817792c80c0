/*
 * Looks up the drawable shown along one edge of a product's preview.
 */
package com.alroro.android.photoworld.presentation.decoration

import androidx.annotation.DrawableRes

interface IDecorationsProvider {

    @DrawableRes
    fun getDecorationResId(productId: String, decorationPlacement: DecorationPlacement): Int

}
