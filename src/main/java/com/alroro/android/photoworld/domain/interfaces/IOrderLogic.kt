/*
 * Declares the order workflow. It tracks the current and draft order, looks up orders and changes
 * quantities per print id, and submits, resubmits or imports past orders.
 */
package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.models.Order
import com.alroro.android.photoworld.domain.models.OrderBase
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.domain.order.models.PastOrderModel
import com.alroro.android.photoworld.utils.models.ProgressUpdateHandler

interface IOrderLogic {
    fun hasCurrentOrder(): Boolean
    fun getCurrentOrder(): Order?
    fun setCurrentOrder(orderModel: OrderBase?)
    fun getDraftOrder(): OrderBase?
    fun getOrderByPrintId(printId: Long): OrderBase
    /**
     * Returns a non-null OrderBase, as getOrderByPrintId does, so callers get no null to check
     * here.
     */
    fun getOrCreateOrderForPrint(printId: Long): OrderBase
    fun resetOrder()
    fun changeQuantity(printId: Long, newQuantity: Int): OrderBase
    fun getPageContents(printID: Long): ArrayList<PageContent>
    /**
     * The progress handler is optional, and the Boolean result reports the outcome to the caller.
     */
    fun submitOrder(order: Order, progressUpdateHandler: ProgressUpdateHandler?, callContext: String): Boolean
    /**
     * Returns a nullable Order, so callers must check the result for null.
     */
    fun resubmitOrder(oldOrderId: Long, progressUpdateHandler: ProgressUpdateHandler?): Order?
    fun importPastOrders(bookOrderListT: List<PastOrderModel>?): Boolean
}
