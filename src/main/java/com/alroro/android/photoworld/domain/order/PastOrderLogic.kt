/*
 * Turns past orders fetched through an authenticated repository call into PastOrderModel objects
 * and hands the first page to the order logic for import. listPastOrders builds a request from the
 * app locale and the paging window, runs alroroOrderRepo.listPastOrders through authenticateLogic,
 * validates every result, then maps each one through buildPastOrder and drops the ones it rejects.
 * buildPastOrder derives the cost breakdown from the order price, skips addon cart items and
 * merges repeated photo-print and square SKUs. The order takes its category and preview image from
 * the first cart item that is not merged. hasMore fetches the first page, passes it to
 * orderLogic.importPastOrders and resets the create-order-started preference.
 */
package com.alroro.android.photoworld.domain.order

import com.alroro.android.photoworld.domain.IAppInfoRepo
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.domain.order.models.CostModel
import com.alroro.android.photoworld.domain.order.models.OrderCostModel
import com.alroro.android.photoworld.domain.order.models.PastOrderCartItemModel
import com.alroro.android.photoworld.domain.order.models.PastOrderClientType
import com.alroro.android.photoworld.domain.order.models.PastOrderModel
import com.alroro.android.photoworld.domain.order.models.PastOrderStatusItem
import com.alroro.android.photoworld.domain.order.models.AlroroPastOrderListRequest
import com.alroro.android.photoworld.domain.order.models.PsoOrder
import com.alroro.android.photoworld.enums.IconStyleKind
import com.alroro.android.photoworld.enums.OrderShippingStatus
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper
import com.alroro.android.photoworld.utils.models.SizeT

import javax.inject.Inject

class PastOrderLogic @Inject constructor(
    private val authenticateLogic: IAuthenticateLogic,
    private val alroroOrderRepo: IAlroroOrderRepo,
    private val mapper: IMapper,
    private val orderLogic: IOrderLogic,
    private val prefRepo: IPreferencesRepository,
    private val appInfoRepo: IAppInfoRepo,
) : IPastOrderLogic {

    /**
     * Returns null when the order has no status; otherwise the price and each price component read
     * below must be non-null, since every !! throws on null.
     */
    private fun buildPastOrder(source: PsoOrder):PastOrderModel?{
        if( source.status.isNullOrEmpty() )
            return null

        // The first two cost entries both carry price.total, and the currency string fills both
        // code and symbol, so a total of 12.5 in "EUR" gives CostModel("EUR", "EUR", 12.5f) twice.
        val orderCostModel = OrderCostModel("",-1, "",
            CostModel(source.price!!.currency, source.price!!.currency, source.price!!.total!!.toFloat()),
            CostModel(source.price!!.currency, source.price!!.currency, source.price!!.total!!.toFloat()),
            CostModel(source.price!!.currency, source.price!!.currency, source.price!!.products!!.toFloat()),
            CostModel(source.price!!.currency, source.price!!.currency, source.price!!.shipping!!.toFloat()),
            CostModel(source.price!!.currency, source.price!!.currency, source.price!!.discount!!.toFloat()),
            CostModel(source.price!!.currency, source.price!!.currency, source.price!!.addonProducts!!.toFloat())
        )

        // Stays None until the first item that is not merged, whose category becomes the order's
        // category.
        var prodCategory = ProductCategory.None
        val pastOrderClientType = PastOrderClientType.fromType(source.clientId)

        val list = arrayListOf<PastOrderCartItemModel>()
        // Starts empty so the first item that is not merged supplies the preview URL; later items
        // replace it only while it is still empty.
        var previewImageUrl: String? = ""
        for( item in source.cartItems ?: listOf() ){
            // A missing product category is looked up as 0, and any category that cannot be found
            // falls back to None.
            val category = ProductCategory.findByProductCategory(item.productCategory ?: 0 ) ?: ProductCategory.None
            if( category == ProductCategory.Addon )
                continue

            // Matches by SKU against items already collected, so the first item with a given SKU
            // keeps its entry and later duplicates fold into it.
            val existingItem = list.firstOrNull { it.sku == item.sku }
            val uuid = item.creationUuid

            // Photo prints and squares with the same SKU are merged into one cart item
            if( existingItem != null && ( category == ProductCategory.PhotoPrints || category == ProductCategory.Squares ) ) {
                // Two 10-print items with the same SKU become one item with amount 20; a null
                // incoming amount counts as 0, but a null existing amount stays null.
                existingItem.amount = existingItem.amount?.plus(item.amount ?: 0)

                if( !uuid.isNullOrEmpty() )
                    existingItem.creationUuids.add( uuid )
            }
            else {
                // Items of other categories that repeat a SKU are not merged and get their own
                // entry.
                if( prodCategory == ProductCategory.None )
                    prodCategory = category

                if( previewImageUrl!!.isEmpty() )
                    previewImageUrl = item.previewImageUrl

                val creationUuids = arrayListOf<String>()
                if( !uuid.isNullOrEmpty() )
                    creationUuids.add(uuid)

                // Statuses that OrderShippingStatus.fromStatus cannot map are dropped from the
                // item's list.
                val statusList = arrayListOf<PastOrderStatusItem>()
                for( status in item.statusList ?: listOf() ) {
                    val statusKind = OrderShippingStatus.fromStatus(status.status)
                    if (statusKind != null)
                        statusList.add(PastOrderStatusItem(statusKind, status.url ))
                }

                list.add(
                    PastOrderCartItemModel(
                        item.previewImageUrl,
                        "",
                        SizeT(1,1),
                        category,
                        item.amount ?: 0,
                        null,
                        null,
                        IconStyleKind.SINGLE_HARDCOVER,
                        item.productUuid,
                        item.packageUuid,
                        creationUuids,
                        source.orderId,
                        source.clientOrderId,
                        item.sku,
                        statusList,
                        arrayListOf()
                    )
                )
            }
        }

        // The order's own status, not the item statuses, sets the shipping status, and orderId
        // fills two separate fields.
        return PastOrderModel(
            source.orderId,
            previewImageUrl!!,
            OrderShippingStatus.fromStatus(source.status),
            orderCostModel,
            "",
            "", source.orderId,
            SizeT(1,1),
            prodCategory,
            mapper.alroroAddressToShippingAddress(source.shippingAddress),
            false,
            "",
            IconStyleKind.SINGLE_HARDCOVER,
            null,
            null,
            "",
            source.clientOrderId,
            source.createdAt,
            pastOrderClientType,
            list
        )
    }

    override fun listPastOrders(offset: Int, limit: Int): List<PastOrderModel> {
        val results = arrayListOf<PastOrderModel>()
        val request = AlroroPastOrderListRequest( appInfoRepo.locale, offset, limit )

        // The repository call runs through authenticateLogic with the request as its argument, and
        // a null result throws at !!.
        val alroroPastOrders = authenticateLogic.executeAuthenticatedWithParam(
            alroroOrderRepo::listPastOrders,
            request
        )!!

        // Every order is validated before any is mapped.
        alroroPastOrders.forEach { it.validate() }

        // Orders with no status map to null and are left out, so results can be shorter than the
        // requested limit.
        alroroPastOrders.forEach{ pastOrderItem ->
            buildPastOrder( pastOrderItem )?.let { results.add( it ) }
        }

        return results
    }

    /**
     * Fetches the first 10 orders (offset 0) and returns what importPastOrders reports, or false
     * when none come back. The create-order flag is reset to false whenever the fetch succeeds.
     */
    override fun hasMore(): Boolean {
        var hasMore = false
        val orderList = listPastOrders(0, 10 )
        if( orderList.isNotEmpty() )
            hasMore = orderLogic.importPastOrders( orderList )

        prefRepo.setCreateOrderStarted( false )
        return hasMore
    }
}
