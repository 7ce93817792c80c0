/*
 * Builds the home screen's cart icon by passing the item count to the cart icon provider. The
 * result may be null.
 */
package com.alroro.android.photoworld.presentation.ui.home

import android.graphics.drawable.Drawable
import com.alroro.android.photoworld.presentation.ui.ICartIconProvider
import javax.inject.Inject

class HomeInteractor @Inject constructor(private val cartIconProvider: ICartIconProvider): IHomeInteractor
{
    override fun getCartIconDrawable(itemsCount: Int): Drawable? =
            cartIconProvider.createCartIcon(itemsCount)
}
