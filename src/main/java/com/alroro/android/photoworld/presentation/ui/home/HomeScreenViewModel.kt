/*
 * The state given to the home screen: a fixed list of items plus mutable layout and cart values.
 */
package com.alroro.android.photoworld.presentation.ui.home

import android.graphics.drawable.Drawable

class HomeScreenViewModel
(
    val homeItems: List<HomeItem>,
    var magicBookAspectRatio: Float,
    var cartPrintsCount: Int,
    var isBigTablet: Boolean,
    var shoppingCartDrawable: Drawable?
)
