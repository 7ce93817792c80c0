/*
 * Sets the color, image and screen helpers on an existing CustomizeProductFragment by writing its
 * fields directly, one static method per field. The methods keep no state and need no call order;
 * each assignment simply replaces the previous value, null included.
 */
package com.alroro.android.photoworld.presentation.ui.customize.product;

import com.alroro.android.photoworld.utils.IColorHelper;
import com.alroro.android.photoworld.utils.IImageHelper;
import com.alroro.android.photoworld.utils.IScreenHelper;

public final class CustomizeProductFragment_MembersInjector {
    public static void injectColorHelper(CustomizeProductFragment customizeProductFragment, IColorHelper iColorHelper) {
        customizeProductFragment.colorHelper = iColorHelper;
    }

    public static void injectImageHelper(CustomizeProductFragment customizeProductFragment, IImageHelper iImageHelper) {
        customizeProductFragment.imageHelper = iImageHelper;
    }

    public static void injectScreenHelper(CustomizeProductFragment customizeProductFragment, IScreenHelper iScreenHelper) {
        customizeProductFragment.screenHelper = iScreenHelper;
    }
}
