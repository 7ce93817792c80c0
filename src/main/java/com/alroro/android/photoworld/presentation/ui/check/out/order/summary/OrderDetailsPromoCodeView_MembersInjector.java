/*
 * Declares no methods, so it injects nothing into OrderDetailsPromoCodeView.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.summary;

public final class OrderDetailsPromoCodeView_MembersInjector {
}
