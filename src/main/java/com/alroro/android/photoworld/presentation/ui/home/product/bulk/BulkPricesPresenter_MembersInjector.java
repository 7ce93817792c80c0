/*
 * Declares no members, so BulkPricesPresenter gets no field injection through this class.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.bulk;

public final class BulkPricesPresenter_MembersInjector {
}
