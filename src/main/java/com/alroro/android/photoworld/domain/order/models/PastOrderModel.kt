/*
 * Holds one past order for display: identifiers, shipping status and address, cost, preview links,
 * product configuration, client type and cart items. Because it is Serializable, every non-null
 * nested value must also be Serializable, or serializing the whole instance fails.
 */
package com.alroro.android.photoworld.domain.order.models

import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.enums.IconStyleKind
import com.alroro.android.photoworld.enums.OrderShippingStatus
import com.alroro.android.photoworld.models.storefront.FrameConfigT
import com.alroro.android.photoworld.models.storefront.MountConfigT
import com.alroro.android.photoworld.utils.models.SizeT
import java.io.Serializable
import java.util.Date

data class PastOrderModel(
    var orderNumber: String?,
    var creationPreviewLink:String,
    var orderStatus: OrderShippingStatus,
    var orderCost: OrderCostModel?,
    var coverPreviewUrl: String?,
    var bookPreviewUrl: String?,
    var orderId: String?,
    var pageSize: SizeT,
    var productCategory: ProductCategory?,
    var shippingAddress: ShippingAddress?,
    var canUpdateShippingAddress: Boolean?,
    var publicId: String?,
    var packageIconStyleKind: IconStyleKind?,
    var frameConfig: FrameConfigT?,
    var mountConfig:MountConfigT?,
    var productId:String?,
    var clientOrderId:String?,
    val createdAt: Date?,
    val clientType: PastOrderClientType,
    var cartItems: List<PastOrderCartItemModel>
) : Serializable {
    /**
     * Computed from pageSize.ratio on each read, so it follows any reassignment of the mutable
     * pageSize.
     */
    val pageAspectRatio: Float
        get() = pageSize.ratio.toFloat()
}
