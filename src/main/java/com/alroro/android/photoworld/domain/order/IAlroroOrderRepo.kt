/*
 * Declares the backend order operations: creating an order, listing past orders, and estimating
 * either a cart or a single package.
 */
package com.alroro.android.photoworld.domain.order

import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateRequest
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse
import com.alroro.android.photoworld.domain.estimate.PsoPackageEstimateRequest
import com.alroro.android.photoworld.domain.estimate.PsoPackageEstimateResponse
import com.alroro.android.photoworld.domain.order.models.PSOCreateOrderRequest
import com.alroro.android.photoworld.domain.order.models.AlroroPastOrderListRequest
import com.alroro.android.photoworld.domain.order.models.PsoCreateOrderResponse
import com.alroro.android.photoworld.domain.order.models.PsoOrder

/**
 * Every call takes an explicit idToken after its request. This lets a method reference such as
 * createOrder be passed where a (request, token) function is expected, which is how
 * CreateOrderLogic uses it through the authenticate logic.
 */
interface IAlroroOrderRepo {

    /** Create an order. */
    fun createOrder(request: PSOCreateOrderRequest, idToken: String): PsoCreateOrderResponse

    /** List past orders according to [AlroroPastOrderListRequest]. */
    fun listPastOrders(request: AlroroPastOrderListRequest, idToken: String): List<PsoOrder>

    /** Estimate the [request] for CartEstimate call. */
    fun estimateCart(request: PsoCartEstimateRequest, idToken: String): PsoCartEstimateResponse

    /** Estimate the [request] for PackageEstimate call. */
    fun estimatePackage(request: PsoPackageEstimateRequest, idToken: String): PsoPackageEstimateResponse
}
