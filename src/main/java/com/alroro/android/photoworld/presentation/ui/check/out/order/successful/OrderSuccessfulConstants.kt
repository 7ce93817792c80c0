/*
 * Holds the argument key under which the fragment stores its view data.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.successful

class OrderSuccessfulConstants {

    companion object {
        const val VIEW_DATA_KEY = "OrderSuccessfulConstants.ViewData"
    }
}
