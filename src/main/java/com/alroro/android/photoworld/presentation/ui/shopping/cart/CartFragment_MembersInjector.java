/*
 * Assigns four collaborators of a CartFragment (a color helper, a drawable provider, a cart
 * presenter and a price formatter) by writing each one directly into its field. Every method
 * touches exactly one field, so call order does not matter, and a null argument is stored as
 * given.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart;

import com.alroro.android.photoworld.domain.interfaces.IDrawableProvider;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.utils.IColorHelper;

public final class CartFragment_MembersInjector {

    public static void injectColorHelper(CartFragment instance, IColorHelper colorHelper) {
        instance.colorHelper = colorHelper;
    }

    public static void injectDrawableProvider(CartFragment instance, IDrawableProvider drawableProvider) {
        instance.drawableProvider = drawableProvider;
    }

    public static void injectPresenter(CartFragment instance, ICartPresenter cartPresenter) {
        instance.presenter = cartPresenter;
    }

    public static void injectPriceFormatter(CartFragment instance, IPriceFormatter priceFormatter) {
        instance.priceFormatter = priceFormatter;
    }
}
