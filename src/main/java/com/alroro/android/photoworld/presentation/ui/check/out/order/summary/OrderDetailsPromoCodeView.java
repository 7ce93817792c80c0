/*
 * Declares a LinearLayout subclass whose only constructor is protected, takes no arguments and
 * passes null to LinearLayout.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.summary;

import android.widget.LinearLayout;

public class OrderDetailsPromoCodeView extends LinearLayout {

    // region Constructors

    protected OrderDetailsPromoCodeView() {
        super(null);
    }

    // endregion
}
