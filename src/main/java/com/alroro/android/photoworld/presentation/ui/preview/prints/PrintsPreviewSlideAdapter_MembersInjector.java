/*
 * Assigns the given decorator straight to the adapter's package-visible decorator field, needing
 * no accessor.
 */
package com.alroro.android.photoworld.presentation.ui.preview.prints;

import com.alroro.android.photoworld.domain.interfaces.IPreviewDecorator;

public final class PrintsPreviewSlideAdapter_MembersInjector {

    public static void injectDecorator(PrintsPreviewSlideAdapter instance, IPreviewDecorator decorator){
        instance.decorator = decorator;
    }
}
