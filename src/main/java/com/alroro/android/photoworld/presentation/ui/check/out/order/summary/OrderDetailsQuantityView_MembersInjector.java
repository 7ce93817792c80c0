/*
 * Declares no methods, so it injects nothing into OrderDetailsQuantityView.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.summary;

public final class OrderDetailsQuantityView_MembersInjector {
}
