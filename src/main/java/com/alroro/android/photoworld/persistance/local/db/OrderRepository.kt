/*
 * Reads and writes order rows through the greenDAO session from LocalDataManager, and uses the
 * injected mapper to convert between OrderModel entities and OrderBase domain objects. Each read
 * property builds a fresh query filtered on order status, and some join the book table to drop
 * temporary books. The query runs for the current thread and the rows are mapped; on any exception
 * it logs and returns an empty list, zero or null. Insert, update and delete map the domain object
 * back to an entity and let exceptions propagate. submittedOrders relies on lastOrderDate, and
 * activeOrder relies on the active print id from the preferences repository.
 */
package com.alroro.android.photoworld.persistance.local.db

import com.alroro.android.photoworld.database.BookModel
import com.alroro.android.photoworld.database.BookModelDao
import com.alroro.android.photoworld.database.OrderModel
import com.alroro.android.photoworld.database.OrderModelDao
import com.alroro.android.photoworld.datamanager.LocalDataManager
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.domain.models.OrderBase
import com.alroro.android.photoworld.enums.OrderStatus
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.persistance.BaseRepository
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper

import java.util.Date

import javax.inject.Inject

/**
 * Keeps no cached data; every member fetches the session anew, so each result reflects the
 * database at call time.
 */
class OrderRepository @Inject constructor(
        private val mapper: IMapper, private val preferencesRepository: IPreferencesRepository) : BaseRepository(), IOrderRepository {
    /**
     * Returns every order that is not Completed, newest id first. The isNull branch is needed
     * because in SQL a NULL status fails notEq, so orders without a status would otherwise be
     * dropped.
     */
    override val allOrders: List<OrderBase>
        get() {
            val orders = ArrayList<OrderBase>(0)
            try {
                val daoSession = LocalDataManager.getInstance().daoSession
                val query = daoSession.orderModelDao.queryBuilder()
                query.whereOr(OrderModelDao.Properties.Status.isNull(), OrderModelDao.Properties.Status.notEq(OrderStatus.Completed.status))
                query.orderDesc(OrderModelDao.Properties.Id)
                val results = query.build()
                val orderModels = results.forCurrentThread().list()
                val completeOrders = mapper.orderModelsToBases(orderModels)
                // The mapper's result is treated as nullable; substituting an empty list keeps
                // addAll from failing on null.
                orders.addAll(completeOrders ?: emptyList())
            } catch (e: Exception) {
                Logger.logErrorMessage(TAG, String.format("Could not get all incomplete orders. %s", e.message))
                Logger.logError(TAG, e.message, e)
                return orders
            }

            return orders
        }

    /**
     * Returns the Completed orders placed on the most recent completed-order date. When no
     * completed order exists, lastOrderDate is null, no query runs and the list stays empty.
     */
    override val submittedOrders: List<OrderBase>
        get() {
            val completedOrders = ArrayList<OrderBase>(0)
            try {
                val lastOrderDate = lastOrderDate
                if (lastOrderDate != null) {
                    val daoSession = LocalDataManager.getInstance().daoSession
                    val query = daoSession.orderModelDao.queryBuilder()

                    // Get all orders on the last time ordered
                    query.where(OrderModelDao.Properties.Status.eq(OrderStatus.Completed.status),
                            OrderModelDao.Properties.OrderDate.eq(lastOrderDate))

                    // Equality is exact: if completed orders A and B both carry the latest date D,
                    // both are returned, while a completed order from an earlier date is not.
                    val orderModels = query.build().forCurrentThread().list()
                    val models = mapper.orderModelsToBases(orderModels ?: emptyList())
                    completedOrders.addAll(models)
                }
            } catch (e: Exception) {
                Logger.logErrorMessage(TAG, "Could not get last completed order" + e.message)
                return completedOrders
            }

            return completedOrders
        }

    /**
     * Only InShoppingCart orders, newest id first; every other status, including null, is
     * excluded.
     */
    override val draftOrders: List<OrderBase>
        get() {
            val orders = ArrayList<OrderBase>(0)
            try {
                val daoSession = LocalDataManager.getInstance().daoSession
                val query = daoSession.orderModelDao.queryBuilder()

                query.where(OrderModelDao.Properties.Status.eq(OrderStatus.InShoppingCart.status))
                query.orderDesc(OrderModelDao.Properties.Id)
                val results = query.build()
                val orderModel = results.forCurrentThread().list()
                val inShoppingOrders = mapper.orderModelsToBases(orderModel)
                orders.addAll(inShoppingOrders ?: emptyList())
            } catch (e: Exception) {
                Logger.logErrorMessage(TAG, String.format("Could not get all In Shopping Cart orders. %s", e.message))
                Logger.logError(TAG, e.message, e)
                return orders
            }

            return orders
        }

    /**
     * Counts non-Completed orders whose book is not temporary by loading the full rows and taking
     * the list size, so the cost grows with the number of matches. A null status fails notEq here,
     * unlike in allOrders.
     */
    override val totalOrderCount: Long
        get() {
            var orderCount: Long = 0
            try {
                val daoSession = LocalDataManager.getInstance().daoSession
                val query = daoSession.orderModelDao.queryBuilder()

                query.where(OrderModelDao.Properties.Status.notEq(OrderStatus.Completed.status))
                // join returns a handle on the joined BookModel table: conditions on that handle
                // filter books, while conditions on query still filter orders. The join is inner,
                // so an order whose book id matches no BookModel row is left out.
                val quo = query.join(OrderModelDao.Properties.OrderModelBookModelID, BookModel::class.java, BookModelDao.Properties.Id)
                quo.whereOr(BookModelDao.Properties.IsTemporary.isNull(), BookModelDao.Properties.IsTemporary.eq(false))
                val results = query.build()
                val orderModels = results.forCurrentThread().list()
                orderCount = orderModels.size.toLong()
            } catch (e: Exception) {
                Logger.logErrorMessage(TAG, String.format("Could not get count of incomplete orders: %s", e.message))
                Logger.logError(TAG, e.message, e)
                // An error is reported as 0, which callers cannot tell apart from having no
                // matching orders.
                return 0
            }

            return orderCount
        }

    /**
     * Looks up by primary key; a null id, a missing row or any exception all yield null.
     */
    override fun getOrderById(orderId: Long?): OrderBase? {
        if (orderId == null) {
            return null
        }
        try {
            val daoSession = LocalDataManager.getInstance().daoSession
            val order = daoSession.orderModelDao.load(orderId) ?: return null

            return mapper.orderModelToBase(order)
        } catch (e: Exception) {
            Logger.logErrorMessage(TAG, String.format("Could not get order with ID: %s", orderId))
            Logger.logError(TAG, e.message, e)
            return null
        }

    }

    /**
     * Same status and book filter as totalOrderCount, but returns the mapped orders, newest id
     * first, instead of their count.
     */
    override val pendingOrders: List<OrderBase>
        get() {
            val orders = ArrayList<OrderBase>(0)
            try {
                val daoSession = LocalDataManager.getInstance().daoSession
                val query = daoSession.orderModelDao.queryBuilder()
                query.where(OrderModelDao.Properties.Status.notEq(OrderStatus.Completed.status))
                val quo = query.join(OrderModelDao.Properties.OrderModelBookModelID, BookModel::class.java, BookModelDao.Properties.Id)
                quo.whereOr(BookModelDao.Properties.IsTemporary.isNull(), BookModelDao.Properties.IsTemporary.eq(false))
                query.orderDesc(OrderModelDao.Properties.Id)
                val results = query.build()
                val orderModels = results.forCurrentThread().list()
                val completeOrders = mapper.orderModelsToBases(orderModels)
                orders.addAll(completeOrders ?: emptyList())
            } catch (e: Exception) {
                Logger.logErrorMessage(TAG, String.format("Could not get all incomplete orders. %s", e.message))
                Logger.logError(TAG, e.message, e)
                return orders
            }

            return orders
        }

    /**
     * Finds the single newest Completed order by OrderDate and returns its date, with ties on date
     * broken by the higher id. Returns null when there is no such order or on error.
     */
    override val lastOrderDate: Date?
        get() {

            try {
                val daoSession = LocalDataManager.getInstance().daoSession
                val query = daoSession.orderModelDao.queryBuilder()

                // Get the first order ordered by date
                query.where(OrderModelDao.Properties.Status.eq(OrderStatus.Completed.status))
                query.orderDesc(OrderModelDao.Properties.OrderDate,
                        OrderModelDao.Properties.Id)
                query.limit(1)

                val results = query.build()
                val orderModels = results.forCurrentThread().list()

                if (orderModels != null && orderModels.size > 0) {
                    val order = orderModels[0]
                    return order.orderDate
                }

                return null
            } catch (e: Exception) {
                Logger.logErrorMessage(TAG, "Could not get last completed order date" + e.message)
                return null
            }

        }

    /**
     * Returns the number of orders whose status is InShoppingCart, counted by loading the rows, or
     * 0 on error.
     */
    override val lastOrderId: Long
        get() {
            var orderCount: Long = 0
            try {
                val daoSession = LocalDataManager.getInstance().daoSession
                val query = daoSession.orderModelDao.queryBuilder()

                query.where(OrderModelDao.Properties.Status.eq(OrderStatus.InShoppingCart.status))
                val results = query.build()
                val orderModels = results.forCurrentThread().list()
                orderCount = orderModels.size.toLong()
            } catch (e: Exception) {
                Logger.logErrorMessage(TAG, String.format("Could not get count of In Shopping Cart orders: %s", e.message))
                Logger.logError(TAG, e.message, e)
                return 0
            }

            return orderCount
        }

    /**
     * Matches the order whose book foreign key equals printId. unique() throws if more than one
     * order matches, and the catch turns that into null, the same result as no match.
     */
    override fun findOrderByPrintId(printId: Long?): OrderBase? {
        if (printId == null) {
            return null
        }
        try {
            val daoSession = LocalDataManager.getInstance().daoSession
            val query = daoSession.orderModelDao.queryBuilder()

            query.where(OrderModelDao.Properties.OrderModelBookModelID.eq(printId))
            val order = query.build().forCurrentThread().unique() as OrderModel?

            return if (order == null) null else mapper.orderModelToBase(order)

        } catch (e: Exception) {
            Logger.logErrorMessage(TAG, String.format("Could not get order with printId: %d", printId))
            Logger.logError(TAG, e.message, e)
            return null
        }

    }

    /**
     * Returns the number of Started orders attached to a non-temporary book, counted by loading
     * the rows, or 0 on error.
     */
    override val nextOrderId: Long
        get() {
            var incompleteOrdersCount: Long = 0
            try {
                val daoSession = LocalDataManager.getInstance().daoSession
                val query = daoSession.orderModelDao.queryBuilder()

                query.where(OrderModelDao.Properties.Status.eq(OrderStatus.Started.status))
                val quo = query.join(OrderModelDao.Properties.OrderModelBookModelID, BookModel::class.java, BookModelDao.Properties.Id)
                quo.whereOr(BookModelDao.Properties.IsTemporary.isNull(), BookModelDao.Properties.IsTemporary.eq(false))
                val results = query.build()
                val orderModels = results.forCurrentThread().list()
                incompleteOrdersCount = orderModels.size.toLong()
            } catch (e: Exception) {
                Logger.logErrorMessage(TAG, String.format("Could not get count of started orders: %s", e.message))
                Logger.logError(TAG, e.message, e)
                return 0
            }

            return incompleteOrdersCount
        }

    /**
     * Finds the Started order linked to the print id stored in preferences. A stored value of -1
     * skips the query and yields null. If more than one order matches, unique() throws; that is
     * logged and also yields null.
     */
    override val activeOrder: OrderBase?
        get() {
            try {
                val bookModelID = preferencesRepository.activePrintId

                val order: OrderModel?
                if (bookModelID != (-1).toLong()) {
                    val daoSession = LocalDataManager.getInstance().daoSession
                    val query = daoSession.orderModelDao.queryBuilder()

                    query.where(OrderModelDao.Properties.Status.eq(OrderStatus.Started.status),
                            OrderModelDao.Properties.OrderModelBookModelID.eq(bookModelID))
                    order = query.build().forCurrentThread().unique() as OrderModel?
                } else {
                    order = null
                }

                return if (order == null) null else mapper.orderModelToBase(order)
            } catch (e: Exception) {
                Logger.logErrorMessage(TAG, "Could not get incomplete order" + e.message)
                return null
            }

        }

    /**
     * Deletes by the key of the mapped entity; exceptions from the mapper or greenDAO reach the
     * caller.
     */
    override fun deleteOrder(orderBase: OrderBase) {
        val orderModel = mapper.orderBaseToModel(orderBase)

        LocalDataManager.getInstance().daoSession.orderModelDao.delete(orderModel)
    }

    /**
     * Save a new order to the database.
     *
     * @param orderBase the order to save.
     */
    override fun insertOrder(orderBase: OrderBase): Long {
        // insertOrReplace overwrites a row with the same key instead of failing, and returns the
        // row id, which greenDAO also writes into the entity.
        val order = mapper.orderBaseToModel(orderBase)

        val id = LocalDataManager.getInstance().daoSession.orderModelDao.insertOrReplace(order)

        // Runs after the insert, so the mapper receives the entity with its assigned key.
        mapper.fillOrderModel(orderBase, order)
        return id
    }

    /**
     * Returns Started orders on non-temporary books, newest id first; these are the same rows
     * nextOrderId counts.
     */
    override val pastOrders: List<OrderBase>
        get() {
            val orders = ArrayList<OrderBase>(0)
            try {
                val daoSession = LocalDataManager.getInstance().daoSession
                val query = daoSession.orderModelDao.queryBuilder()
                query.where(OrderModelDao.Properties.Status.eq(OrderStatus.Started.status))
                val quo = query.join(OrderModelDao.Properties.OrderModelBookModelID, BookModel::class.java, BookModelDao.Properties.Id)
                quo.whereOr(BookModelDao.Properties.IsTemporary.isNull(), BookModelDao.Properties.IsTemporary.eq(false))
                query.orderDesc(OrderModelDao.Properties.Id)
                val results = query.build()
                val orderModels = results.forCurrentThread().list()
                val startedOrders = mapper.orderModelsToBases(orderModels)
                orders.addAll(startedOrders ?: emptyList())
            } catch (e: Exception) {
                Logger.logErrorMessage(TAG, String.format("Could not get all started orders. %s", e.message))
                Logger.logError(TAG, e.message, e)
                return orders
            }

            return orders
        }

    /**
     * greenDAO update matches the row by the entity key, so orderBase must map to an entity whose
     * id is already stored; exceptions propagate to the caller.
     */
    override fun updateOrder(orderBase: OrderBase) {
        val model = mapper.orderBaseToModel(orderBase)
        val daoSession = LocalDataManager.getInstance().daoSession
        daoSession.orderModelDao.update(model)
    }

    companion object {

        private val TAG = OrderRepository::class.java.simpleName
    }
}
