/*
 * Sends order calls to the order service: creating an order, estimating a cart or a package, and
 * listing past orders. Each call goes through callWithTokenAndParameter, but always through a
 * lambda. The lambda reorders the arguments, because the service wants the bearer token first, and
 * it unpacks request fields into separate service arguments.
 */
package com.alroro.android.photoworld.repositories.remote

import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateRequest
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse
import com.alroro.android.photoworld.domain.estimate.PsoPackageEstimateRequest
import com.alroro.android.photoworld.domain.estimate.PsoPackageEstimateResponse
import com.alroro.android.photoworld.domain.order.IAlroroOrderRepo
import com.alroro.android.photoworld.domain.order.models.PSOCreateOrderRequest
import com.alroro.android.photoworld.domain.order.models.AlroroPastOrderListRequest
import com.alroro.android.photoworld.domain.order.models.PsoCreateOrderResponse
import com.alroro.android.photoworld.domain.order.models.PsoOrder
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroOrderService
import javax.inject.Inject

class AlroroOrderRepo @Inject constructor(private val orderService: AlroroOrderService)
  : NetworkAuthenticatedRepo(), IAlroroOrderRepo {

  /**
   * The lambda gets the request and a bearer token and swaps them into the service's token-first
   * order.
   */
  override fun createOrder(request: PSOCreateOrderRequest, idToken: String): PsoCreateOrderResponse =
    callWithTokenAndParameter({ orderRequest, bearerToken ->
      orderService.createOrder(bearerToken, orderRequest)
    }, request, idToken)

  /**
   * acceptLanguage is sent as its own argument and is also still inside the request passed as the
   * body.
   */
  override fun estimateCart(request: PsoCartEstimateRequest, idToken: String): PsoCartEstimateResponse =
    callWithTokenAndParameter({ cartRequest, bearerToken ->
      orderService.estimateCart(bearerToken, cartRequest.acceptLanguage, cartRequest)
    }, request, idToken)

  /**
   * Every package field is spread into separate service arguments. The raw token comes from this
   * method's idToken parameter, captured by the lambda, and not from the helper.
   */
  override fun estimatePackage(request: PsoPackageEstimateRequest, idToken: String): PsoPackageEstimateResponse {
    // the service takes the bearer token and the raw id token
    return callWithTokenAndParameter({ packageRequest, bearerToken ->
      orderService.estimatePackage(bearerToken,
              packageRequest.acceptLanguage,
              packageRequest.sequence,
              idToken,
              packageRequest.requestId,
              packageRequest.packageUuid,
              packageRequest.productUuid,
              packageRequest.clientUuid,
              packageRequest.storeCountry,
              packageRequest.shippingCountry,
              packageRequest.totalPages,
              packageRequest.copies,
              packageRequest.promoCode)
    }, request, idToken)
  }

  /**
   * The raw idToken is captured as in estimatePackage, and offset and limit select the page of
   * orders. toMutableList copies the helper's result into a new mutable list.
   */
  override fun listPastOrders(request: AlroroPastOrderListRequest, idToken: String): MutableList<PsoOrder> =
    callWithTokenAndParameter({ orderListRequest, bearerToken ->
      orderService.listOrders(bearerToken, orderListRequest.acceptLanguage, idToken,
              orderListRequest.offset, orderListRequest.limit)
    }, request, idToken).toMutableList()

}
