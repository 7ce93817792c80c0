/*
 * Produces a cart drawable that shows the given item count.
 */
package com.alroro.android.photoworld.presentation.ui

import android.graphics.drawable.Drawable

interface ICartIconProvider {
    fun createCartIcon(itemsCount: Int): Drawable?
}
