/*
 * Lists past orders page by page using offset and limit, and reports whether more remain.
 */
package com.alroro.android.photoworld.domain.order

import com.alroro.android.photoworld.domain.order.models.PastOrderModel

interface IPastOrderLogic {
    fun listPastOrders(offset: Int, limit: Int): List<PastOrderModel>
    fun hasMore(): Boolean
}
