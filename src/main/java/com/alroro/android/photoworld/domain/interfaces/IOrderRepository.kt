package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.models.OrderBase
import java.util.Date

/**
 * Interface for managing order-related database operations.
 */
interface IOrderRepository: IBaseRepository {
    /**
     * Saves an order to the database.
     *
     * @param orderBase The order to save.
     * @return The ID of the inserted order.
     */
    fun insertOrder(orderBase: OrderBase): Long

    /**
     * Retrieves all orders from the database.
     *
     * @return A list of all orders.
     */
    val allOrders: List<OrderBase>
    /**
     * Retrieves the currently active (draft) order.
     *
     * @return The active order, or null if none exists.
     */
    val activeOrder: OrderBase?
    /**
     * Lists all stored past orders.
     *
     * @return A list of past orders.
     */
    val pastOrders: List<OrderBase>
    /**
     * Retrieves the last order date.
     *
     * @return The date of the last order, or null if no orders exist.
     */
    val lastOrderDate: Date?
    /**
     * Retrieves the last order ID.
     *
     * @return The last order ID.
     */
    val lastOrderId: Long
    /**
     * Retrieves all submitted orders.
     *
     * @return A list of all past orders.
     */
    val submittedOrders: List<OrderBase>
    val draftOrders: List<OrderBase>
    /**
     * Count is a Long, not an Int.
     */
    val totalOrderCount: Long
    val pendingOrders: List<OrderBase>
    /**
     * Id is nullable; the result is null when no order is found.
     */
    fun getOrderById(id: Long?): OrderBase?

    fun findOrderByPrintId(printId: Long?): OrderBase?

    fun deleteOrder(orderBase: OrderBase)

    /**
     * Returns a Long id, typed like the id returned by insertOrder.
     */
    val nextOrderId: Long
    /**
     * Takes the whole OrderBase, not an id.
     */
    fun updateOrder(orderBase: OrderBase)

    /**
     * The order being built, the same as activeOrder.
     */
    fun getCurrentOrder(): OrderBase? = activeOrder

    fun getDraftOrder(): OrderBase? = activeOrder

    /**
     * Writes the changed order through updateOrder.
     */
    fun saveOrder(orderBase: OrderBase) = updateOrder(orderBase)
}
