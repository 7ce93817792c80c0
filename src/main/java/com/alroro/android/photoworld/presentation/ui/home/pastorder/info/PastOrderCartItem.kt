/*
 * List row that wraps one cart item model, typed CartItem so the list shows it as a cart row.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder.info

import com.alroro.android.photoworld.domain.order.models.PastOrderCartItemModel

class PastOrderCartItem(val itemModel: PastOrderCartItemModel) :
    PastOrderItem(PastOrderItemType.CartItem)
