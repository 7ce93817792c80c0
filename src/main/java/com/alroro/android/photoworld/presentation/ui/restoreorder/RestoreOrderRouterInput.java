/*
 * Navigation contract for the restore-order flow: open checkout for a book and an order, or return
 * to the home screen.
 */
package com.alroro.android.photoworld.presentation.ui.restoreorder;

import com.alroro.android.photoworld.domain.enums.ProductCategory;

public interface RestoreOrderRouterInput {

    void openCheckout(String bookId, String orderId, ProductCategory productCategory);

    void showHomeScreen();

}
