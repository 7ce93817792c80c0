/*
 * Builds the cart icon drawable for a given item count.
 */
package com.alroro.android.photoworld.presentation.ui.home

import android.graphics.drawable.Drawable

interface IHomeInteractor
{
    fun getCartIconDrawable(itemsCount: Int): Drawable?
}
