/*
 * Assigns the three helper fields of an already created MagicProductTypeFragment, using one static
 * method per field. Each method writes straight into the instance, so the calls can run in any
 * order and a repeated call replaces the earlier value.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.types;

import com.alroro.android.photoworld.utils.IColorHelper;
import com.alroro.android.photoworld.utils.IImageHelper;
import com.alroro.android.photoworld.utils.IScreenHelper;

public final class MagicProductTypeFragment_MembersInjector {
    public static void setColorHelper(MagicProductTypeFragment instance, IColorHelper colorHelper) {
        instance.colorHelper = colorHelper;
    }

    public static void setImageHelper(MagicProductTypeFragment instance, IImageHelper imageHelper) {
        instance.imageHelper = imageHelper;
    }

    public static void setScreenHelper(MagicProductTypeFragment instance, IScreenHelper screenHelper) {
        instance.screenHelper = screenHelper;
    }
}
